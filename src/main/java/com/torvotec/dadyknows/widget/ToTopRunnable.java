/*
 * Finds the scroll target for a to-top button when run, but only if a target id is set, and binds
 * the scroll listener once that view is found.
 */
package com.torvotec.dadyknows.widget;

class ToTopRunnable implements Runnable {

    final ToTopButton owner;

    ToTopRunnable(ToTopButton owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        if (owner.scrollTargetId != 0) {
            owner.scrollTarget = owner.findScrollTarget(owner);

            if (owner.scrollTarget != null) {
                owner.bindScrollListener();
            }
        }
    }
}
