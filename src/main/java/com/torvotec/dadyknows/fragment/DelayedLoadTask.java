/*
 * Calls the fragment's onDelayedLoad when the Handler that scheduleLoad posted it to reaches it.
 */
package com.torvotec.dadyknows.fragment;

class DelayedLoadTask implements Runnable {

    final BaseFragment fragment;

    DelayedLoadTask(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onDelayedLoad();
    }
}
