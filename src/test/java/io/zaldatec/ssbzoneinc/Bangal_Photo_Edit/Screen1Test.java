/*
 * Tests Screen1 against real files in its pictures and fonts folders. makeFolders creates any
 * missing folders, three pictures and one font, and pushes each new path onto made. removeFolders
 * pops them newest first, so files go before their folders and folders before their parents.
 * list() and text() read rows through the list adapter. The last two tests follow a picture pick
 * into View and back again through the activity result.
 */
package io.zaldatec.ssbzoneinc.Bangal_Photo_Edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/** Screen1 started as the launcher starts it, over two pictures and one font in its folders. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screen1Test {
    private static final File PICTURES = new File(Screen1.PICTURES_FOLDER);
    private static final File FONTS = new File(Screen1.FONTS_FOLDER);
    /** What the test made under /mnt/sdcard, removed afterwards, newest first. */
    private final Deque<File> made = new ArrayDeque<>();

    @Before
    public void makeFolders() throws Exception {
        make(PICTURES);
        make(FONTS);
        // Three pictures of different shapes are created, and only their count, names and captions
        // are checked.
        made.push(ViewTest.writePicture(new File(PICTURES, "cat.jpg"), 40, 30));
        made.push(ViewTest.writePicture(new File(PICTURES, "dog.jpg"), 30, 40));
        made.push(ViewTest.writePicture(new File(PICTURES, "emu.png"), 30, 30));
        try (FileOutputStream font = new FileOutputStream(new File(FONTS, "Bold.otf"))) {
            // One byte is enough because the fonts list is built from file names. The content is
            // never read as a font.
            font.write(1);
        }
        // The font is recorded only after the stream has closed.
        made.push(new File(FONTS, "Bold.otf"));
    }

    private void make(File folder) {
        // Creates missing parents first, so they are pushed earlier and deleted later than their
        // children.
        if (!folder.getParentFile().exists()) {
            make(folder.getParentFile());
        }
        // mkdir returns false for a folder that already existed, so such folders are never
        // recorded or deleted.
        if (folder.mkdir()) {
            made.push(folder);
        }
    }

    @After
    public void removeFolders() {
        while (!made.isEmpty()) {
            // File.delete reports failure by returning false. That happens for a non-empty folder
            // or a file already gone, such as a picture the Delete test removed, and it is
            // ignored.
            made.pop().delete();
        }
    }

    private static Screen1 start() {
        // An ACTION_MAIN intent with no start value, as the launcher sends.
        return Robolectric.buildActivity(Screen1.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    private static ListView list(com.google.appinventor.components.runtime.ListView component) {
        return (ListView) component.getView();
    }

    private static String text(ListView list, int row, int line) {
        // A null convertView makes the adapter build a fresh row. The row's last child groups the
        // text lines, and line picks one by index.
        ViewGroup rowView = (ViewGroup) list.getAdapter().getView(row, null, list);
        return ((TextView) ((ViewGroup) rowView.getChildAt(rowView.getChildCount() - 1)).getChildAt(line)).getText().toString();
    }

    @Test
    public void galleryShowsEachPictureWithItsNameAndCaption() {
        ListView gallery = list(start().Pictures_ListView);
        assertEquals(3, gallery.getAdapter().getCount());
        // Row 1's first child is its thumbnail, which must have a drawable.
        ViewGroup row = (ViewGroup) gallery.getAdapter().getView(1, null, gallery);
        assertNotNull(((ImageView) row.getChildAt(0)).getDrawable());
        assertEquals("cat - Text On Photo", text(gallery, 0, 0));
        assertEquals("dog - Text On Photo", text(gallery, 1, 0));
        assertEquals("Available On (Text On Photo/Pictures) Folder.", text(gallery, 1, 1));
        // Only ".jpg" gives way to " - Text On Photo".
        assertEquals("emu.png", text(gallery, 2, 0));
    }

    @Test
    public void missingFoldersGiveEmptyLists() {
        // Deletes everything first, so the screen starts without its folders. The @After run then
        // finds made empty.
        removeFolders();
        Screen1 screen = start();
        assertEquals(0, list(screen.Pictures_ListView).getAdapter().getCount());
        assertEquals(0, list(screen.Fonts_ListView).getAdapter().getCount());
    }

    @Test
    public void fontsListShowsEachFontName() {
        ListView fonts = list(start().Fonts_ListView);
        assertEquals(1, fonts.getAdapter().getCount());
        assertEquals("Bold.otf", text(fonts, 0, 0));
    }

    @Test
    public void pickingAPictureOpensViewWithItsPath() {
        Screen1 screen = start();
        // Row 1 is dog.jpg.
        shadowOf(list(screen.Pictures_ListView)).performItemClick(1);
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(View.class.getName(), opened.getComponent().getClassName());
        // The start value is the folder string joined directly to the file name, so
        // PICTURES_FOLDER must end with a separator.
        assertEquals(Screen1.PICTURES_FOLDER + "dog.jpg", opened.getStringExtra(Form.START_VALUE));
    }

    @Test
    public void closingViewAfterADeleteRebuildsTheLists() {
        Screen1 screen = start();
        shadowOf(list(screen.Pictures_ListView)).performItemClick(1);
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Opens View with the same intent Screen1 sent, as the system would.
        View view = Robolectric.buildActivity(View.class, opened).setup().get();
        view.Menu_BTN.getView().performClick();
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener()
                .onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(1));
        // Hands View's result back to Screen1 as its activity result, which makes Screen1 rebuild
        // both lists.
        shadowOf(screen).receiveResult(opened, Activity.RESULT_OK, shadowOf(view).getResultIntent());
        ListView gallery = list(screen.Pictures_ListView);
        // Only cat.jpg and emu.png remain, and cat stays in row 0.
        assertEquals(2, gallery.getAdapter().getCount());
        assertEquals("cat - Text On Photo", text(gallery, 0, 0));
        assertEquals("Available On (Text On Photo/Pictures) Folder.", text(gallery, 0, 1));
        // The fonts list is rebuilt unchanged.
        assertEquals(1, list(screen.Fonts_ListView).getAdapter().getCount());
    }
}
