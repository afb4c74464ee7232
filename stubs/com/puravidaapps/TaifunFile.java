// Stand-in for the TaifunFile extension (see README): deletes files and lists a folder.
package com.puravidaapps;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.util.YailList;

import java.io.File;
import java.util.Arrays;

public class TaifunFile extends AndroidNonvisibleComponent {
    public TaifunFile(ComponentContainer container) {
        super(container.$form());
    }

    public void Delete(String fileName) {
        new File(fileName).delete();
    }

    /** The full paths of the files in a folder, sorted by name; empty when there is no such folder. */
    public YailList GetFileList(String directoryName) {
        File[] files = new File(directoryName).listFiles(File::isFile);
        String[] paths = new String[files == null ? 0 : files.length];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = files[i].getPath();
        }
        Arrays.sort(paths);
        return YailList.makeList(paths);
    }
}
