/*
 * Declares the app's database as an abstract BaseDatabase with one accessor for each of eight
 * DAOs: leads, cache, settings, filters, activities, documents, sync and users.
 */
package com.brilerel.app.db.room;

import common.ActivityDao;
import common.BaseDatabase;
import common.CacheDao;
import common.DocumentDao;
import common.FilterDao;
import common.LeadDao;
import common.SettingsDao;
import common.SyncDao;
import common.UserDao;

public abstract class LSDatabase extends BaseDatabase {
    public abstract LeadDao leadDao();

    public abstract CacheDao cacheDao();

    public abstract SettingsDao settingsDao();

    public abstract FilterDao filterDao();

    public abstract ActivityDao activityDao();

    public abstract DocumentDao documentDao();

    public abstract SyncDao syncDao();

    public abstract UserDao userDao();
}
