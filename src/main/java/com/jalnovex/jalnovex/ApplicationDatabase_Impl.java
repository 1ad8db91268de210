/*
 * Implements the database declared in ApplicationDatabase for Room's runtime: it creates, drops,
 * validates and clears the seven tables, and hands out one lazily built instance per DAO. Opening
 * goes through createOpenHelper. Its delegate creates the tables in a new file, forwards lifecycle
 * events to the registered callbacks and, on each open, checks the stored schema column by column
 * against what the entities expect. Table names, column types, nullability and primary keys in
 * createAllTables must match those checked in onValidateSchema and the entity classes, or opening
 * an existing database fails validation.
 */
package com.jalnovex.jalnovex;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalnovex.jalnovex.dao.CountryDao;
import com.jalnovex.jalnovex.dao.CountryDao_Impl;
import com.jalnovex.jalnovex.dao.LocationsDao;
import com.jalnovex.jalnovex.dao.BookmarksDao;
import com.jalnovex.jalnovex.dao.BookmarksDao_Impl;
import com.jalnovex.jalnovex.dao.LastSearchesHashDao;
import com.jalnovex.jalnovex.dao.LastSearchesHashDao_Impl;
import com.jalnovex.jalnovex.dao.LocationsDao_Impl;
import com.jalnovex.jalnovex.stories.dao.ProfilesDao;
import com.jalnovex.jalnovex.stories.dao.ProfilesDao_Impl;
import com.jalnovex.jalnovex.dao.SessionDao;
import com.jalnovex.jalnovex.dao.SessionDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  // DAO instances start null and are built on first request by the matching getter; volatile lets
  // the unsynchronized fast-path read see an instance published by another thread.
  private volatile SessionDao _sessionDao;

  private volatile CountryDao _countryDao;

  private volatile LocationsDao _locationsDao;

  private volatile ProfilesDao _profilesDao;

  private volatile LastSearchesHashDao _lastSearchesHashDao;

  private volatile BookmarksDao _bookmarksDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version (1) must equal the @Database version. The first hash must equal the
    // identity_hash written into room_master_table in createAllTables, because the helper compares
    // the stored value with it when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // session_id is the only key, so inserting an existing session_id either conflicts or
        // replaces, depending on the DAO's conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`session_id` TEXT NOT NULL, `successful` INTEGER NOT NULL, `error` TEXT, `jet_user` TEXT, `jet_session` TEXT, `ab_test_variations` TEXT, PRIMARY KEY(`session_id`))");
        // The key is the pair (countryCode, languageCode), so one country code can appear once per
        // language; selected is NOT NULL, which is why the seeding insert in ApplicationDatabase
        // writes 0 explicitly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`countryCode` TEXT NOT NULL, `dbCountryCode` TEXT, `languageCode` TEXT NOT NULL, `showLang` INTEGER NOT NULL, `locale` TEXT, `domain` TEXT, `dateFormat` TEXT, `timeFormat` TEXT, `selected` INTEGER NOT NULL, PRIMARY KEY(`countryCode`, `languageCode`))");
        // priority and root are NOT NULL, while distance is a nullable REAL, so a location may
        // have no distance.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`code` TEXT NOT NULL, `airportName` TEXT, `cityName` TEXT, `countryCode` TEXT, `countryName` TEXT, `name` TEXT, `type` TEXT, `timezone` TEXT, `priority` INTEGER NOT NULL, `distance` REAL, `unit` TEXT, `root` INTEGER NOT NULL, `countryId` TEXT, PRIMARY KEY(`code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profiles` (`id` INTEGER NOT NULL, `seen_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`id` INTEGER NOT NULL, `profile_id` INTEGER NOT NULL, `seen_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Rows are keyed by fullHash alone; destinationHash and expirationDate are plain NOT NULL
        // integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `last_searches_hash` (`fullHash` INTEGER NOT NULL, `destinationHash` INTEGER NOT NULL, `expirationDate` INTEGER NOT NULL, PRIMARY KEY(`fullHash`))");
        // The prices are NOT NULL REAL, while the date columns addedDate and dateFrom are nullable
        // INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`itineraryId` TEXT NOT NULL, `searchId` TEXT, `countryId` TEXT, `searchParametersString` TEXT, `itineraryString` TEXT, `itineraryType` INTEGER NOT NULL, `isExpired` INTEGER NOT NULL, `addedDate` INTEGER, `dateFrom` INTEGER, `iataInterval` TEXT, `dateInterval` TEXT, `bestUnitaryPrice` REAL NOT NULL, `bestTotalPrice` REAL NOT NULL, `bestPartner` TEXT, `passengers` INTEGER NOT NULL, `flightClass` INTEGER NOT NULL, `depLogo` TEXT, `depIata` TEXT, `depTime` TEXT, `depStops` INTEGER NOT NULL, `depDuration` TEXT, `depDelay` TEXT, `arrLogo` TEXT, `arrIata` TEXT, `arrTime` TEXT, `arrStops` INTEGER NOT NULL, `arrDuration` TEXT, `arrDelay` TEXT, PRIMARY KEY(`itineraryId`))");
        // room_master_table holds one row, id 42, whose identity_hash records the schema that
        // created the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '165825eb6bc460ef3a2fa1f2eecd9d9f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when a migration is destructive: each table is dropped so createAllTables can build
        // it again. The callbacks are told only after all seven drops.
        _db.execSQL("DROP TABLE IF EXISTS `sessions`");
        _db.execSQL("DROP TABLE IF EXISTS `countries`");
        _db.execSQL("DROP TABLE IF EXISTS `locations`");
        _db.execSQL("DROP TABLE IF EXISTS `profiles`");
        _db.execSQL("DROP TABLE IF EXISTS `stories`");
        _db.execSQL("DROP TABLE IF EXISTS `last_searches_hash`");
        _db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
        // mCallbacks is null when no callback was registered, so every forwarding loop checks it
        // first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables, so callbacks such as the countries seeder find the tables
        // already present.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before any onOpen
        // callback, so both can already use the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers before a migration; none of these seven tables is
        // a full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after a migration, because no triggers or views belong to this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table and compares it with the one read from the
      // file, in order from sessions to bookmarks. The first mismatch returns a failure carrying
      // both descriptions, and later tables are not checked. Each Column gives name, type, NOT
      // NULL, primary-key position (0 means not in the key), default value and origin.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity is the table's column count, here 6.
        final HashMap<String, TableInfo.Column> _columnsSessions = new HashMap<String, TableInfo.Column>(6);
        _columnsSessions.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("successful", new TableInfo.Column("successful", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("jet_user", new TableInfo.Column("jet_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("jet_session", new TableInfo.Column("jet_session", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessions.put("ab_test_variations", new TableInfo.Column("ab_test_variations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets, because the table declares neither; a foreign key or
        // index present in the file would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessions = new TableInfo("sessions", _columnsSessions, _foreignKeysSessions, _indicesSessions);
        final TableInfo _existingSessions = TableInfo.read(_db, "sessions");
        // TableInfo.equals compares columns, foreign keys and indices, so a column that differs in
        // type, nullability or key position counts as a mismatch.
        if (! _infoSessions.equals(_existingSessions)) {
          return new RoomOpenHelper.ValidationResult(false, "sessions(com.jalnovex.jalnovex.model.session.Session).\n"
                  + " Expected:\n" + _infoSessions + "\n"
                  + " Found:\n" + _existingSessions);
        }
        // countryCode has key position 1 and languageCode position 2, matching PRIMARY
        // KEY(countryCode, languageCode); swapping these positions would fail validation against a
        // file created by createAllTables.
        final HashMap<String, TableInfo.Column> _columnsCountries = new HashMap<String, TableInfo.Column>(9);
        _columnsCountries.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("dbCountryCode", new TableInfo.Column("dbCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("showLang", new TableInfo.Column("showLang", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("dateFormat", new TableInfo.Column("dateFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("timeFormat", new TableInfo.Column("timeFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountries = new TableInfo("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries);
        final TableInfo _existingCountries = TableInfo.read(_db, "countries");
        if (! _infoCountries.equals(_existingCountries)) {
          return new RoomOpenHelper.ValidationResult(false, "countries(com.jalnovex.jalnovex.model.country.Country).\n"
                  + " Expected:\n" + _infoCountries + "\n"
                  + " Found:\n" + _existingCountries);
        }
        // 13 columns, with only code in the key; priority and root are the NOT NULL non-key
        // columns.
        final HashMap<String, TableInfo.Column> _columnsLocations = new HashMap<String, TableInfo.Column>(13);
        _columnsLocations.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("airportName", new TableInfo.Column("airportName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("root", new TableInfo.Column("root", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocations.put("countryId", new TableInfo.Column("countryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocations = new TableInfo("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
        final TableInfo _existingLocations = TableInfo.read(_db, "locations");
        if (! _infoLocations.equals(_existingLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "locations(com.jalnovex.jalnovex.model.searches.common.Location).\n"
                  + " Expected:\n" + _infoLocations + "\n"
                  + " Found:\n" + _existingLocations);
        }
        // Both profile columns are NOT NULL integers, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsProfiles = new HashMap<String, TableInfo.Column>(2);
        _columnsProfiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("seen_at", new TableInfo.Column("seen_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfiles = new TableInfo("profiles", _columnsProfiles, _foreignKeysProfiles, _indicesProfiles);
        final TableInfo _existingProfiles = TableInfo.read(_db, "profiles");
        if (! _infoProfiles.equals(_existingProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "profiles(com.jalnovex.jalnovex.stories.model.Profile).\n"
                  + " Expected:\n" + _infoProfiles + "\n"
                  + " Found:\n" + _existingProfiles);
        }
        // profile_id is an ordinary NOT NULL column with no foreign key, so a story can reference
        // an id that has no profiles row.
        final HashMap<String, TableInfo.Column> _columnsStories = new HashMap<String, TableInfo.Column>(3);
        _columnsStories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("seen_at", new TableInfo.Column("seen_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStories = new TableInfo("stories", _columnsStories, _foreignKeysStories, _indicesStories);
        final TableInfo _existingStories = TableInfo.read(_db, "stories");
        if (! _infoStories.equals(_existingStories)) {
          return new RoomOpenHelper.ValidationResult(false, "stories(com.jalnovex.jalnovex.stories.model.Story).\n"
                  + " Expected:\n" + _infoStories + "\n"
                  + " Found:\n" + _existingStories);
        }
        // fullHash is the sole key column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsLastSearchesHash = new HashMap<String, TableInfo.Column>(3);
        _columnsLastSearchesHash.put("fullHash", new TableInfo.Column("fullHash", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearchesHash.put("destinationHash", new TableInfo.Column("destinationHash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastSearchesHash.put("expirationDate", new TableInfo.Column("expirationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastSearchesHash = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastSearchesHash = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastSearchesHash = new TableInfo("last_searches_hash", _columnsLastSearchesHash, _foreignKeysLastSearchesHash, _indicesLastSearchesHash);
        final TableInfo _existingLastSearchesHash = TableInfo.read(_db, "last_searches_hash");
        if (! _infoLastSearchesHash.equals(_existingLastSearchesHash)) {
          return new RoomOpenHelper.ValidationResult(false, "last_searches_hash(com.jalnovex.jalnovex.model.searches.LastSearchesHash).\n"
                  + " Expected:\n" + _infoLastSearchesHash + "\n"
                  + " Found:\n" + _existingLastSearchesHash);
        }
        // 28 columns, one per column in the bookmarks CREATE statement; only itineraryId is in the
        // key.
        final HashMap<String, TableInfo.Column> _columnsBookmarks = new HashMap<String, TableInfo.Column>(28);
        _columnsBookmarks.put("itineraryId", new TableInfo.Column("itineraryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("searchId", new TableInfo.Column("searchId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("countryId", new TableInfo.Column("countryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("searchParametersString", new TableInfo.Column("searchParametersString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("itineraryString", new TableInfo.Column("itineraryString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("itineraryType", new TableInfo.Column("itineraryType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("isExpired", new TableInfo.Column("isExpired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("addedDate", new TableInfo.Column("addedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("dateFrom", new TableInfo.Column("dateFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("iataInterval", new TableInfo.Column("iataInterval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("dateInterval", new TableInfo.Column("dateInterval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("bestUnitaryPrice", new TableInfo.Column("bestUnitaryPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("bestTotalPrice", new TableInfo.Column("bestTotalPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("bestPartner", new TableInfo.Column("bestPartner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("passengers", new TableInfo.Column("passengers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("flightClass", new TableInfo.Column("flightClass", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("depLogo", new TableInfo.Column("depLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("depIata", new TableInfo.Column("depIata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("depTime", new TableInfo.Column("depTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("depStops", new TableInfo.Column("depStops", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("depDuration", new TableInfo.Column("depDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("depDelay", new TableInfo.Column("depDelay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("arrLogo", new TableInfo.Column("arrLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("arrIata", new TableInfo.Column("arrIata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("arrTime", new TableInfo.Column("arrTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("arrStops", new TableInfo.Column("arrStops", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("arrDuration", new TableInfo.Column("arrDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("arrDelay", new TableInfo.Column("arrDelay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarks = new TableInfo("bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks);
        final TableInfo _existingBookmarks = TableInfo.read(_db, "bookmarks");
        if (! _infoBookmarks.equals(_existingBookmarks)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmarks(com.jalnovex.jalnovex.model.bookmark.flights.FlightBookmark).\n"
                  + " Expected:\n" + _infoBookmarks + "\n"
                  + " Found:\n" + _existingBookmarks);
        }
        // Reached only after all seven tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "165825eb6bc460ef3a2fa1f2eecd9d9f", "9c80998f26f9aae092a01555f8ec59ce");
    // The helper gets the database name from the configuration, and the open callback that drives
    // creation, migration and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Which SQLite helper is used depends on the factory in the configuration; this class only
    // supplies the settings and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables or views exist, so both maps are empty. The seven names are the
    // tables whose writes the tracker can report to observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sessions","countries","locations","profiles","stories","last_searches_hash","bookmarks");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs blocking SQL, so calling it on the main thread is rejected before any work
    // starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction, so either every table is emptied or, if one
      // delete throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sessions`");
      _db.execSQL("DELETE FROM `countries`");
      _db.execSQL("DELETE FROM `locations`");
      _db.execSQL("DELETE FROM `profiles`");
      _db.execSQL("DELETE FROM `stories`");
      _db.execSQL("DELETE FROM `last_searches_hash`");
      _db.execSQL("DELETE FROM `bookmarks`");
      // Without this mark, endTransaction rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw, so the transaction is always closed.
      super.endTransaction();
      // A full WAL checkpoint moves the changes into the main file. VACUUM then shrinks the file,
      // but SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO type to the type converters its implementation declares it needs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SessionDao.class, SessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationsDao.class, LocationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfilesDao.class, ProfilesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastSearchesHashDao.class, LastSearchesHashDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarksDao.class, BookmarksDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist at version 1, so the set stays empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // An empty list: with a single schema version there is nothing to migrate automatically.
    return Arrays.asList();
  }

  @Override
  public SessionDao sessionDao() {
    // Double-checked locking: the volatile read returns quickly once the DAO exists. The second
    // null check inside the lock stops two threads that both saw null from building two instances.
    // The other DAO getters follow the same pattern.
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      // Locks on the database object itself, so DAO creation is serialized across all six getters.
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }

  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  @Override
  public LocationsDao locationsDao() {
    if (_locationsDao != null) {
      return _locationsDao;
    } else {
      synchronized(this) {
        if(_locationsDao == null) {
          _locationsDao = new LocationsDao_Impl(this);
        }
        return _locationsDao;
      }
    }
  }

  @Override
  public ProfilesDao profilesDao() {
    if (_profilesDao != null) {
      return _profilesDao;
    } else {
      synchronized(this) {
        if(_profilesDao == null) {
          _profilesDao = new ProfilesDao_Impl(this);
        }
        return _profilesDao;
      }
    }
  }

  @Override
  public LastSearchesHashDao lastSearchesHashDao() {
    if (_lastSearchesHashDao != null) {
      return _lastSearchesHashDao;
    } else {
      synchronized(this) {
        if(_lastSearchesHashDao == null) {
          _lastSearchesHashDao = new LastSearchesHashDao_Impl(this);
        }
        return _lastSearchesHashDao;
      }
    }
  }

  @Override
  public BookmarksDao bookmarksDao() {
    if (_bookmarksDao != null) {
      return _bookmarksDao;
    } else {
      synchronized(this) {
        if(_bookmarksDao == null) {
          _bookmarksDao = new BookmarksDao_Impl(this);
        }
        return _bookmarksDao;
      }
    }
  }
}
