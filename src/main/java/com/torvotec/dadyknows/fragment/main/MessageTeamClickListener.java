/*
 * Click listener that forwards every click to the given fragment's openTeamMessages; the clicked
 * view itself is ignored.
 */
package com.torvotec.dadyknows.fragment.main;

class MessageTeamClickListener implements android.view.View.OnClickListener {
    final MessageFragment_ fragment;
        
        MessageTeamClickListener(MessageFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. openTeamMessages();
        }
    }
