// Working replacement for the HandlePathOz library (not served here): turns the Uri a picker returned
// into a real file path and hands it to the listener on the main thread (posted, so after the call
// returns). A file: Uri gives its path; a content: Uri gives its DATA column when that names an
// existing file, otherwise its stream is copied to a file in the app's cache dir and that path is given.
package br.com.onimur.handlepathoz;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import br.com.onimur.handlepathoz.model.PathOz;

public class HandlePathOz {

    private final Context context;
    private final HandlePathOzListener.SingleUri listener;

    public HandlePathOz(Context context, HandlePathOzListener.SingleUri listener) {
        this.context = context;
        this.listener = listener;
    }

    public void getRealPath(Uri uri) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                listener.onRequestHandlePathOz(new PathOz(resolve(uri)), null);
            } catch (IOException | RuntimeException e) {
                listener.onRequestHandlePathOz(new PathOz(""), e);
            }
        });
    }

    private String resolve(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        ContentResolver resolver = context.getContentResolver();
        String name = uri.getLastPathSegment();
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (data >= 0 && cursor.getString(data) != null && new File(cursor.getString(data)).isFile())
                    return cursor.getString(data);
                int displayName = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (displayName >= 0 && cursor.getString(displayName) != null) name = cursor.getString(displayName);
            }
        }
        File file = File.createTempFile("picked_", "_" + (name == null ? "file" : new File(name).getName()),
                context.getCacheDir());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Cannot open " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file.getAbsolutePath();
    }
}
