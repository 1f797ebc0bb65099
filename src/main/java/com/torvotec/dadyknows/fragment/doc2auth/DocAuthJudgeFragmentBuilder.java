/*
 * Builds the concrete DocAuthJudgeFragment_ and attaches the argument bundle gathered by
 * FragmentBuilder.
 */
package com.torvotec.dadyknows.fragment.doc2auth;

import org.androidannotations.api.builder.FragmentBuilder;

public class DocAuthJudgeFragmentBuilder
    extends FragmentBuilder<DocAuthJudgeFragmentBuilder, DocAuthJudgeFragment> {

    @Override
    public DocAuthJudgeFragment build() {
        // The subclass is created because it is the one that inflates fragment_doc2auth_judge and
        // calls loadData.
        DocAuthJudgeFragment_ fragment_ = new DocAuthJudgeFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
