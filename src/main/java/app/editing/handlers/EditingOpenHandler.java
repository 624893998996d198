/*
 * Handles a view click by decoding the editor's image file into the shared static
 * ImageEditor.currentBitmap, then starting the Editing activity from the editor. The bitmap is set
 * before the activity is launched.
 */
package app.editing.handlers;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import com.example.videotoimages.Activity.Editing.Editing;
import com.example.videotoimages.Activity.ImageEditor.ImageEditor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditingOpenHandler extends Lambda<Unit> implements Function1<View, Unit> {

    public final ImageEditor editor;

    public EditingOpenHandler(ImageEditor editor) {
        super(1);
        this.editor = editor;
    }

    @Override
    public Unit invoke(View it) {
        // Try-with-resources closes the stream. An IOException escapes unwrapped through rethrow,
        // so Editing is not started when the file cannot be read.
        try (FileInputStream in = new FileInputStream(new File(ImageEditor.getImagePath(this.editor)))) {
            // If the file is not a decodable image, decodeStream returns null and null is stored.
            ImageEditor.currentBitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw rethrow(e);
        }
        Intent intent = new Intent(this.editor, Editing.class);
        this.editor.startActivity(intent);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception unwrapped
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception be thrown as it is. The RuntimeException
        // return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
