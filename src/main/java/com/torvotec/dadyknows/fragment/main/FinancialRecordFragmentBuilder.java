/*
 * Creates a FinancialRecordFragment_ with the builder's arguments bundle attached. Callers can
 * chain setType before build.
 */
package com.torvotec.dadyknows.fragment.main;

import org.androidannotations.api.builder.FragmentBuilder;

public class FinancialRecordFragmentBuilder
    extends FragmentBuilder<FinancialRecordFragmentBuilder, FinancialRecordFragment>
{


    @Override
    public FinancialRecordFragment build() {
        FinancialRecordFragment_ fragment_ = new FinancialRecordFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public FinancialRecordFragmentBuilder setType(int recordType) {
        // The record type is stored under "type" in the arguments bundle, which the new fragment
        // receives in build.
        args.putInt("type", recordType);
        return this;
    }

}
