/*
 * Holds a public mutable LiveData for a magazine list, plus a loading flag and a page number
 * exposed read-only over private mutable backing fields, with the page starting at 0; it keeps the
 * SavedStateHandle as state.
 */
package com.dalvedor.fragments.magazine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.amplifyframework.datastore.generated.model.Magazine

class MagazineViewModel(private val state: SavedStateHandle): ViewModel() {
    val liveData = MutableLiveData<List<Magazine>>()
    private val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading
    private val _pageNumber = MutableLiveData<Int>(0)
    val pageNumber: LiveData<Int> = _pageNumber

}
