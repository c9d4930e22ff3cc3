package com.garmin.android.gncs.persistence;

import com.garmin.android.gncs.NotificationInfo;

import java.util.List;

// Stand-in for the watch SDK type NotificationDao, which the tree lacks (watch transport, see README): members as its callers use them.
public interface NotificationDao {
    void insert(NotificationInfo notification);

    void update(NotificationInfo notification);

    void delete(NotificationInfo notification);

    NotificationInfo getById(long id);

    NotificationInfo getByKey(String cacheKey);

    List<NotificationInfo> getByType(String type);

    List<NotificationInfo> listByType(String type);

    List<NotificationInfo> getByGroupKey(String groupKey);

    List<NotificationInfo> getAll();

    List<NotificationInfo> getRemoved();

    List<NotificationInfo> getActive();

    int count();

    int countByType(String type);

    int countByGroupKey(String groupKey);

    void deleteByType(String type);

    void deleteAll();

    void removeById(long id);
}
