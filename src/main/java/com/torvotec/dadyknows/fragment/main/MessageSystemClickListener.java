/*
 * Forwards every click to MessageFragment_.openSystemMessages(), ignoring the view; the fragment
 * reference is final and set at construction.
 */
package com.torvotec.dadyknows.fragment.main;

class MessageSystemClickListener implements android.view.View.OnClickListener {
    final MessageFragment_ fragment;
        
        MessageSystemClickListener(MessageFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. openSystemMessages();
        }
    }
