package com.pelrirel.trioedu.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File writing helpers.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * Copies the stream into the file, creating its folder, and closes the stream. Returns the
     * file; an IOException is passed on (inside an Rx map it reaches the error callback).
     */
    public static File writeFile(InputStream in, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
        return file;
    }

    /**
     * Same as {@link #writeFile(InputStream, File)} for a path.
     */
    public static File writeFile(InputStream in, String path) throws IOException {
        return writeFile(in, new File(path));
    }
}
