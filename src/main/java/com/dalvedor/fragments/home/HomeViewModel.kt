/*
 * Supplies the home screen with two lists read from Amplify DataStore: the newest magazines and
 * the newest news items. Each list lives in a MutableLiveData built by a lazy delegate, so its
 * query runs only when the matching getter is first called. Later calls return the same LiveData
 * without querying again. The callbacks post results from whatever thread DataStore uses, and
 * observers see the list once it is posted.
 */
package com.dalvedor.fragments.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.Consumer
import com.amplifyframework.core.model.query.Page
import com.amplifyframework.core.model.query.Where
import com.amplifyframework.datastore.generated.model.Magazine
import com.amplifyframework.datastore.generated.model.News

class HomeViewModel : ViewModel() {

    // Newest six magazines, excluding those whose PDF URL contains "sale".
    private val magazineLiveData: MutableLiveData<List<Magazine>> by lazy {
        val mutableData = MutableLiveData<List<Magazine>>()
        val tmpList = arrayListOf<Magazine>()
        // The query is asynchronous, so the lazy block returns mutableData with no value yet. One
        // of the two callbacks posts the result later.
        Amplify.DataStore.query(
            Magazine::class.java, Where.sorted(Magazine.NUMBER.descending()).matches(
                Magazine.PDF_URL.notContains("sale")).paginated(Page.startingAt(0).withLimit(6)),
            Consumer {
                if (it.hasNext()) {
                    // Results arrive as an iterator, which is drained into tmpList in the query's
                    // sort order.
                    while (it.hasNext()) {
                        tmpList.add(it.next())
                    }
                }
                // postValue allows the update from any thread; observers receive tmpList once the
                // query has filled it.
                mutableData.postValue(tmpList)
            },Consumer{
                System.out.println("DataStore Error " + it)
                // On error the list is still posted, possibly empty, so observers always receive a
                // value.
                mutableData.postValue(tmpList)
            }
        )
        return@lazy mutableData
    }
    private var newsCurrentPage = 0
    val list = arrayListOf<News>()
    // First page of the newest ten news items.
    private val newsLiveData: MutableLiveData<List<News>> by lazy {
        val mutableData = MutableLiveData<List<News>>()
        val tmpList = arrayListOf<News>()
        // Sorted by CREATED_AT descending, starting at page 0 with a limit of 10, so at most ten
        // items arrive.
        Amplify.DataStore.query(
            News::class.java, Where.sorted(News.CREATED_AT.descending())
                .paginated(Page.startingAt(0).withLimit(
                    10)),
            Consumer {
                if (it.hasNext()) {
                    while (it.hasNext()) {
                        tmpList.add(it.next())
                    }
                }
                mutableData.postValue(tmpList)
            },Consumer{
                System.out.println("DataStore Error " + it)
                mutableData.postValue(tmpList)
            }
        )
        return@lazy mutableData
    }

    /**
     * The first call starts the magazine query through the lazy delegate.
     */
    fun getMagazines(): LiveData<List<Magazine>> {
        return magazineLiveData
    }

    fun getNews(): MutableLiveData<List<News>> {
        return newsLiveData
    }

    override fun onCleared() {
        super.onCleared()
    }
}
