/*
 * Registers a provider class under the authority string, then drives DataAccess's saved-list and
 * travel operations through the application context. The assertions check DataAccess's return
 * values rather than the rows themselves. They rest on inserts and deletes reporting success as
 * booleans, and on lookups matching by exact name or path.
 */
package com.dravoro.content.recite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import devicestub.ReciteDataProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataAccessTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// The tests depend on DataAccess reaching the provider under this authority, so the
		// provider must be registered before any DataAccess call in a test.
		Robolectric.setupContentProvider(ReciteDataProvider.class, "com.dravoro.app.recite.DataProvider");
	}

	/**
	 * Builds a row with the two columns the list tests use: the list's name and the dictionary
	 * file path it belongs to.
	 */
	private static ContentValues entry(String listName, String dictPath) {
		ContentValues values = new ContentValues();
		values.put("listName", listName);
		values.put("dictPath", dictPath);
		return values;
	}

	@Test
	public void aSavedListIsCountedAndListedBack() {
		assertTrue(DataAccess.insert(context, entry("verbs", "data/com.dravoro.app.dict.ecdict/ec.egn")));
		// The same name and path a second time is refused with false, so it adds no row.
		assertFalse(DataAccess.insert(context, entry("verbs", "data/com.dravoro.app.dict.ecdict/ec.egn")));
		assertTrue(DataAccess.insert(context, entry("nouns", "data/com.dravoro.app.dict.ecdict/ec.egn")));

		assertTrue(DataAccess.isListExists(context, new String[] { "verbs" }));
		assertFalse(DataAccess.isListExists(context, new String[] { "adverbs" }));
		// Counting is by dictionary path: "verbs" and "nouns" share one path, giving 2, and the
		// refused duplicate adds nothing.
		assertEquals(2, DataAccess.getSaveListCount(context, new String[] { "data/com.dravoro.app.dict.ecdict/ec.egn" }));
		// Each saved row contributes the folder between "data/" and the file name plus a "|", so
		// the two rows give the same package name twice.
		assertEquals("com.dravoro.app.dict.ecdict|com.dravoro.app.dict.ecdict|", DataAccess.getSaveDictList(context));
		assertEquals(1, DataAccess.getModuleId(context, new String[] { "words" }));
	}

	@Test
	public void aTravelEntryIsFoundThenDeleted() {
		// Before any insert the travel lookup reports nothing saved.
		assertFalse(DataAccess.isTravelSaved(context));
		ContentValues travel = new ContentValues();
		travel.put("travelName", "Tokyo");
		assertTrue(DataAccess.travelInsert(context, travel));

		assertTrue(DataAccess.isTravelListExists(context, new String[] { "Tokyo" }));
		assertTrue(DataAccess.travelListDelete(context, new String[] { "Tokyo" }));
		assertFalse(DataAccess.isTravelListExists(context, new String[] { "Tokyo" }));
		// Deleting a name that is no longer there reports false.
		assertFalse(DataAccess.travelListDelete(context, new String[] { "Tokyo" }));
	}
}
