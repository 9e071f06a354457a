package com.mivorio.dev545020.app535839;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps a screen's last fetched list in a file of the app's cache, one per screen and name.
 */
final class ListCacheHelper {

    private static File file(Context context, String name) {
        // Prefixed with the context's class name, so two screens that store the same name use
        // different files.
        return new File(context.getCacheDir(), context.getClass().getSimpleName() + "_" + name);
    }

    final boolean isCached(Context context, String name) {
        return file(context, name).exists();
    }

    final void store(Context context, String name, byte[] list) {
        // Replaces any list stored earlier under this name.
        try (FileOutputStream out = new FileOutputStream(file(context, name))) {
            out.write(list);
        } catch (IOException e) {
            // An unwritten cache only means the next start fetches again.
        }
    }

    final FileInputStream open(Context context, String name) throws IOException {
        // Throws FileNotFoundException when nothing is cached; isCached lets a caller check first.
        return new FileInputStream(file(context, name));
    }
}
