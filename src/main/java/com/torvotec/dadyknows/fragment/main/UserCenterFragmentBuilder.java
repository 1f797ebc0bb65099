/*
 * Builds a UserCenterFragment_ and attaches the builder's arguments bundle before returning it. It
 * offers no setters of its own.
 */
package com.torvotec.dadyknows.fragment.main;

import org.androidannotations.api.builder.FragmentBuilder;

public class UserCenterFragmentBuilder
    extends FragmentBuilder<UserCenterFragmentBuilder, UserCenterFragment>
{


    @Override
    public UserCenterFragment build() {
        UserCenterFragment_ fragment_ = new UserCenterFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
