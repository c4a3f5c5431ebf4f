package com.jalvino.app.data;

import java.util.List;

/** One page of a list: its records, the page number the server served and whether more follow. */
public class RspRecordsParams<T> {
    private List<T> records;
    private boolean has_more;
    private int page;

    public List<T> getRecords() {
        return records;
    }

    public boolean getHas_more() {
        return has_more;
    }

    public int getPage() {
        return page;
    }
}
