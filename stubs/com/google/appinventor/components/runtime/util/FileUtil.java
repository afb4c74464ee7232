// Stand-in for App Inventor's FileUtil (see README): new files on the external storage.
package com.google.appinventor.components.runtime.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class FileUtil {
    /** The error number reported when the external storage cannot be written. */
    public static final int ERROR_EXTERNAL_STORAGE_NOT_AVAILABLE = 705;

    /** A file error that carries the number of its error message. */
    public static class FileException extends RuntimeException {
        private final int errorNumber;

        public FileException(int errorNumber) {
            super("File error " + errorNumber);
            this.errorNumber = errorNumber;
        }

        public int getErrorMessageNumber() {
            return errorNumber;
        }
    }

    /** A new file for a picture with the given extension, in Pictures/ on the external storage. */
    public static File getPictureFile(String extension) throws IOException {
        return getExternalFile("Pictures/app_inventor_" + System.currentTimeMillis() + "." + extension);
    }

    /**
     * The file of that name: an absolute path as it is, else relative to the external storage.
     * Its folder is made when missing.
     */
    public static File getExternalFile(String fileName) throws IOException {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            throw new FileException(ERROR_EXTERNAL_STORAGE_NOT_AVAILABLE);
        }
        File file = fileName.startsWith("/") ? new File(fileName) : new File(Environment.getExternalStorageDirectory(), fileName);
        File folder = file.getParentFile();
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot make the folder " + folder);
        }
        return file;
    }
}
