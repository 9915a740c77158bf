package com.elrozo.zixue.baodian.ui.fragment.answerfragment;

import com.elrozo.zixue.baodian.db.CollectDb;
import com.elrozo.zixue.baodian.ui.entity.Topic;
import com.elrozo.zixue.baodian.ui.event.DrivingEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One collected question, the "collectIndex"-th of CollectDb.searchAll(), shown with its answer and
 * explanation. Its star removes it from the collection.
 */
public class CollectFragment extends Fragment1 {

    @Override
    protected Topic loadTopic() {
        List<Topic> collectList = CollectDb.getInstance(getContext()).searchAll();
        int index = getArguments().getInt("collectIndex");
        return index < collectList.size() ? collectList.get(index) : null;
    }

    @Override
    protected boolean isAnswered() {
        return true;
    }

    @Override
    protected void onCollectClicked() {
        CollectDb.getInstance(getContext()).delete(mTopic.getQuestion());
        // CollectActivity and CollectListActivity reload on it.
        EventBus.getDefault().post(new DrivingEvent(true));
    }
}
