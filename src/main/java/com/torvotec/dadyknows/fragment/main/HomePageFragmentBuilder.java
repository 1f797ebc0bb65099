/*
 * Builds a HomePageFragment_ and attaches the builder's arguments bundle before returning it. It
 * offers no setters of its own.
 */
package com.torvotec.dadyknows.fragment.main;

import org.androidannotations.api.builder.FragmentBuilder;

public class HomePageFragmentBuilder
    extends FragmentBuilder<HomePageFragmentBuilder, HomePageFragment>
{


    @Override
    public HomePageFragment build() {
        HomePageFragment_ fragment_ = new HomePageFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
