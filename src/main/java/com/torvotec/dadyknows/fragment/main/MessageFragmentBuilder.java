/*
 * Builds a MessageFragment_ and attaches the builder's arguments bundle before returning it. It
 * offers no setters of its own.
 */
package com.torvotec.dadyknows.fragment.main;

import org.androidannotations.api.builder.FragmentBuilder;

public class MessageFragmentBuilder
    extends FragmentBuilder<MessageFragmentBuilder, MessageFragment>
{


    @Override
    public MessageFragment build() {
        MessageFragment_ fragment_ = new MessageFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
