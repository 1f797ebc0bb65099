package com.torvotec.dadyknows.fragment.main;

class MessageReadClickListener implements android.view.View.OnClickListener {
    final MessageFragment_ fragment;
        
        MessageReadClickListener(MessageFragment_ fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public void onClick(android.view.View view) {
            fragment. openTeamMessages();
        }
    }
