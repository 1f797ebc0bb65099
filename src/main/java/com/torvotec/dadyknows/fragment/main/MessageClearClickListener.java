package com.torvotec.dadyknows.fragment.main;

class MessageClearClickListener implements android.view.View.OnClickListener {
    final MessageFragment_ fragment;
        
        MessageClearClickListener(MessageFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. openSystemMessages();
        }
    }
