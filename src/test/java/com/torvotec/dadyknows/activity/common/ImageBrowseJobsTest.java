/*
 * Follows three routes into the image browsers: the doctor page's avatar, a certification slot
 * filled from the album, and a health record's image list. Each time the caller's next started
 * intent is replayed into the browser, and the test checks which image URL the Drawee controller
 * asked for rather than any decoded pixels.
 */
package com.torvotec.dadyknows.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;

import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.doc.DocAuthActivity_;
import com.torvotec.dadyknows.activity.doc.DocPersonalMainActivity_;
import com.torvotec.dadyknows.activity.health.RecordDetails_;
import com.torvotec.dadyknows.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The image browsers, opened by their callers with the extras they read.
 */
public class ImageBrowseJobsTest extends AppTestCase {

    /** Whether the view's controller requests the image at url. */
    private static boolean shows(DraweeView view, String url) {
        // A fresh request for url is printed as class name @ hex hash and looked for in the
        // controller's text, so a match rests on both requests having equal hashCode values.
        String request = Integer.toHexString(ImageRequest.fromUri(Uri.parse(url)).hashCode());
        return view.getController().toString().contains("request=" + ImageRequest.class.getName() + "@" + request);
    }

    private ImageBrowseActivity_ browse(Activity caller) {
        // getNextStartedActivity removes the intent from the queue, so each browse uses up one
        // start.
        return open(ImageBrowseActivity_.class, shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void browsersShowWhatTheirCallersPass() throws Exception {
        signIn();
        DocPersonalMainActivity_ page = open(DocPersonalMainActivity_.class, new Intent());
        settle();
        page.findViewById(R.id.doc_personal_avatar).performClick();
        // The avatar tap must open the browser on the face URL from the server's doctor record.
        assertTrue(shows((DraweeView) browse(page).findViewById(R.id.zoomable), "http://img.medapp.example/uploads/face1.png"));

        DocAuthActivity_ auth = open(DocAuthActivity_.class, new Intent().putExtra("status", 0));
        File front = new File(RuntimeEnvironment.getApplication().getCacheDir(), "front.jpg");
        // The album result below points at this file.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "jpg", front);
        // The same view is clicked twice: first it opens the picker popup, then, once filled, the
        // browser.
        auth.findViewById(0x7f0c00a4).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_album).performClick();
        // The picker's own intent is answered with the file's URI as its data, as onActivityResult
        // receives a pick.
        shadowOf(auth).receiveResult(shadowOf(auth).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(front)));
        auth.findViewById(0x7f0c00a4).performClick();
        // peek leaves the intent queued for browse, so its uri extra can be compared with what the
        // browser requests.
        Intent slot = shadowOf(auth).peekNextStartedActivity();
        assertTrue(shows((DraweeView) browse(auth).findViewById(R.id.zoomable), slot.getStringExtra("uri")));

        RecordDetails_ record = open(RecordDetails_.class, new Intent().putExtra("rid", "1"));
        settle();
        record.findViewById(2131493131).performClick();
        // Opened with the record screen's started intent, extras included.
        ImageListBrowseActivity_ list = open(ImageListBrowseActivity_.class, shadowOf(record).getNextStartedActivity());
        ViewPager pager = (ViewPager) list.findViewById(R.id.viewPager);
        // The record has two images and browsing starts at the first; both pages exist as children
        // because ViewPager keeps the current page's neighbour laid out by default.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(shows((DraweeView) pager.getChildAt(0), "http://img.medapp.example/uploads/rec1.png"));
        assertTrue(shows((DraweeView) pager.getChildAt(1), "http://img.medapp.example/uploads/rec2.png"));
    }
}
