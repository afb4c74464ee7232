// Stand-in for the TaifunSharing extension (see README): shares a file through Android's share
// chooser.
package com.puravidaapps;

import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.webkit.MimeTypeMap;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.io.File;

public class TaifunSharing extends AndroidNonvisibleComponent {
    public TaifunSharing(ComponentContainer container) {
        super(container.$form());
    }

    /** Starts a share chooser for the file (as a stream), with the message as text. */
    public void ShareFile(String file, String message) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.substring(file.lastIndexOf('.') + 1));
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(type == null ? "*/*" : type)
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(file)))
                .putExtra(Intent.EXTRA_TEXT, message);
        // Android refuses file:// URIs to other apps unless the VM policy allows them.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
        form.startActivity(Intent.createChooser(send, null));
    }
}
