package com.torvotec.dadyknows.fragment;

/**
 * Fragment 回调接口
 */
public interface FragmentCallBack {
}
