package com.yxf.eventlivedata;

import androidx.lifecycle.MutableLiveData;

/**
 * Replacement for EventLiveData (the library is not served), over androidx LiveData: the latest
 * value set or posted reaches every observer, also one that starts observing afterwards. The
 * constructor's arguments are taken for the callers' sake and change nothing here.
 */
public class EventLiveData<T> extends MutableLiveData<T> {
    public EventLiveData(int kind, boolean flag) {
        super();
    }
}
