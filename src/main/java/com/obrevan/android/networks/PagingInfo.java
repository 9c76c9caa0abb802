/*
 * Paging counters filled in by Gson; any field absent from the JSON stays 0.
 */
package com.obrevan.android.networks;

import com.google.gson.annotations.Expose;

public class PagingInfo {

    @Expose
    public int current_page;
    @Expose
    public int total_pages;
    @Expose
    public int total_records;
    @Expose
    public int limit;
}
