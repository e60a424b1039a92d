/*
 * Keeps a set of LiveData objects tracked by identity and builds table-tracking LiveData bound to
 * one Room database and this registry.
 */
package app.core;

import androidx.room.RoomDatabase;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.Callable;

public class LiveDataRegistry {

	public final RoomDatabase database;
	/**
	 * The set compares by identity, so equal but distinct LiveData are kept separately. Adding one
	 * twice keeps a single entry, and entries stay referenced until unregistered.
	 */
	@TestVisible
	public final Set<LiveData> liveDataSet = Collections
			.newSetFromMap(new IdentityHashMap<LiveData, Boolean>());

	public LiveDataRegistry(RoomDatabase database) {
		this.database = database;
	}

	public void register(LiveData liveData) {
		liveDataSet.add(liveData);
	}

	public void unregister(LiveData liveData) {
		liveDataSet.remove(liveData);
	}

	public <T> LiveData<T> createLiveData(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
		return new TrackingLiveData<>(database, this, inTransaction, computeFunction, tableNames);
	}
}
