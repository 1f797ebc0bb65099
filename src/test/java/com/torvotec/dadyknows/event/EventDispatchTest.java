/*
 * Checks that an EventSender message reaches a MessageListener only through a registered
 * MessageRelay. It arrives once even if register() ran twice, and only for the listener's own ids.
 * Recorder logs each payload and the thread that ran onMessage. Each test registers, sends, then
 * idles the Robolectric main looper. The first test shows that a send from another thread is
 * delivered only when that looper runs.
 */
package com.torvotec.dadyknows.event;

import android.os.Looper;
import android.os.Message;

import com.torvotec.dadyknows.base.MessageListener;
import com.torvotec.dadyknows.base.MessageRelay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventDispatchTest {

    /**
     * onMessage appends in arrival order, so index 0 of both lists is the first delivery and the
     * two lists stay the same length.
     */
    static class Recorder implements MessageListener {
        final int[] ids;
        final List<Object> payloads = new ArrayList<>();
        final List<Thread> threads = new ArrayList<>();

        /**
         * The varargs array is kept as given and returned by getMessageIds, so Recorder(3) asks
         * for id 3 only.
         */
        Recorder(int... ids) {
            this.ids = ids;
        }

        @Override
        public int[] getMessageIds() {
            return ids;
        }

        @Override
        public void onMessage(Message msg) {
            payloads.add(msg.obj);
            threads.add(Thread.currentThread());
        }
    }

    @Test
    public void listenerRegisteredTwiceGetsOneMessageOnMainThread() throws Exception {
        Recorder recorder = new Recorder(3);
        MessageRelay relay = new MessageRelay(recorder);
        relay.register();
        relay.register();
        // Sending from a separate thread and joining it shows the delivery was queued rather than
        // made during send, since the recorder is still empty afterwards.
        Thread sender = new Thread(() -> EventSender.getInstance().send(3, "6245"));
        sender.start();
        sender.join();
        assertTrue(recorder.payloads.isEmpty());

        // idle() runs everything queued on the main looper; exactly one payload then shows the
        // second register() did not add a second delivery.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, recorder.payloads.size());
        assertEquals("6245", recorder.payloads.get(0));
        // Robolectric's main looper thread is the test thread, so this proves onMessage ran there
        // and not on the sender thread.
        assertSame(Looper.getMainLooper().getThread(), recorder.threads.get(0));
        // Unregisters so this Recorder is not left registered for later tests.
        relay.unregister();
    }

    @Test
    public void otherIdsAndUnregisteredListenersGetNothing() {
        Recorder recorder = new Recorder(4);
        MessageRelay relay = new MessageRelay(recorder);
        relay.register();
        // Id 7 is not among the Recorder's ids (only 4), so nothing may arrive even after idling.
        EventSender.getInstance().send(7, "not registered");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recorder.payloads.isEmpty());

        // After unregister even id 4, which the Recorder asks for, must not reach it.
        relay.unregister();
        EventSender.getInstance().send(4, "after unregister");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recorder.payloads.isEmpty());
    }
}
