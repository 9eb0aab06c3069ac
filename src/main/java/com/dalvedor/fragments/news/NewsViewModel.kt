/*
 * Supplies the newest news items to observers. The first call to getNews starts an Amplify
 * DataStore query for News sorted by creation time, newest first. It returns LiveData that
 * receives the list once the query answers, whether it succeeds or fails.
 */
package com.dalvedor.fragments.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.amplifyframework.core.Amplify
import com.amplifyframework.core.model.query.Page
import com.amplifyframework.core.model.query.Where
import com.amplifyframework.datastore.generated.model.News

class NewsViewModel :ViewModel() {

    /**
     * lazy runs the query only once per ViewModel, and later getNews calls return the same
     * LiveData.
     */
    private val newsLiveData: MutableLiveData<List<News>> by lazy {
        val mutableData: MutableLiveData<List<News>> = MutableLiveData()
        val mList = mutableListOf<News>()
        // Page 0 with a limit of 6 keeps the result to at most the six newest items.
        Amplify.DataStore.query(News::class.java, Where.sorted(News.CREATED_AT.descending()).paginated(Page.startingAt(0).withLimit(6)),
            { items ->
                if(items.hasNext()){
                    while (items.hasNext()){
                        mList.add(items.next())}
                }
                // Posted once the query has filled mList.
                mutableData.postValue(mList)
            },
            { failure ->
                println("DataStore Error $failure")
                // On failure the list, possibly empty, is still posted, so observers get a value
                // either way.
                mutableData.postValue(mList)
            }
        )
        mutableData
    }
    fun getNews(): LiveData<List<News>> {
        return newsLiveData
    }
}
