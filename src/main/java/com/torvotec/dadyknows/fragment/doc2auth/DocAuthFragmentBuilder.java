/*
 * Builds the concrete DocAuthFragment_ and attaches the argument bundle gathered by
 * FragmentBuilder.
 */
package com.torvotec.dadyknows.fragment.doc2auth;

import org.androidannotations.api.builder.FragmentBuilder;

public class DocAuthFragmentBuilder
    extends FragmentBuilder<DocAuthFragmentBuilder, DocAuthFragment> {

    @Override
    public DocAuthFragment build() {
        // The subclass is created because it is the one that inflates the layout and binds the
        // views and tap listeners.
        DocAuthFragment_ fragment_ = new DocAuthFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
