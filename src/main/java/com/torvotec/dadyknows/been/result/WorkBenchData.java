/*
 * Extends Result with one WorkBenchBeen payload; getData hands back the stored object itself, not
 * a copy.
 */
package com.torvotec.dadyknows.been.result;

import com.torvotec.dadyknows.been.been.WorkBenchBeen;

import java.io.Serializable;

public class WorkBenchData extends Result implements Serializable {
    WorkBenchBeen data;

    public WorkBenchBeen getData() {
        return data;
    }

    public void setData(WorkBenchBeen data) {
        this.data = data;
    }
}
