/*
 * Builds a FollowUpStep_ carrying the builder's arguments bundle. setState stores the tab number
 * under "state", and the fragment reads that key back in onCreate.
 */
package com.torvotec.dadyknows.fragment.followup;

import org.androidannotations.api.builder.FragmentBuilder;

public class FollowUpStepBuilder extends FragmentBuilder<FollowUpStepBuilder, FollowUpStep>
{

  public FollowUpStep build() {
    // Returns the FollowUpStep_ subclass, which inflates the layout and runs initViews.
    FollowUpStep_ followUpStep_ = new FollowUpStep_();
    followUpStep_.setArguments(this.args);
    return followUpStep_;
  }

  public FollowUpStepBuilder setState(int state)
  {
    this.args.putInt("state", state);
    return this;
  }
}
