/*
 * Builds the concrete DocAuthFinishFragment_ and attaches the argument bundle gathered by
 * FragmentBuilder.
 */
package com.torvotec.dadyknows.fragment.doc2auth;

import org.androidannotations.api.builder.FragmentBuilder;

public class DocAuthFinishFragmentBuilder
    extends FragmentBuilder<DocAuthFinishFragmentBuilder, DocAuthFinishFragment> {

    @Override
    public DocAuthFinishFragment build() {
        // The subclass is created because it is the one that inflates the layout and binds the
        // views; callers only see it as the base type.
        DocAuthFinishFragment_ fragment_ = new DocAuthFinishFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
