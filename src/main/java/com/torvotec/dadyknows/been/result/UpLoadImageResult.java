package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.UpLoadImageBeen;

public class UpLoadImageResult extends Result {
    /**
     * Null until setData is called; the object is held by reference.
     */
    UpLoadImageBeen data;

    public UpLoadImageBeen getData() {
        return data;
    }

    public void setData(UpLoadImageBeen data) {
        this.data = data;
    }
}
