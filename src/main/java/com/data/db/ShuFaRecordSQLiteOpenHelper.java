/*
 * Keeps a per-user SQLite store with three parts: query records, a search history for each input
 * field, and the authors last used with each font kind. getInstance opens one shared helper, and
 * every query method uses its writable handle mDB. setUserID must therefore run before the first
 * getInstance, or after destory, to choose the file. insertLog is the main write path: it upserts
 * a queryrecord row under a keyword hashed by MD5.stringToMD5, fills the matching history tables,
 * and records the font's authors through insertFontIno and insertAuthorIno. Callers use the
 * returned keyword to fill in the result with updateQueryResult or to reload the row with
 * getQueryResultByKeyword. Read methods return null or an empty list when nothing matches, and
 * paged reads list the newest updatetime first.
 */
package com.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.data.bean.FontInfoBean;
import com.data.bean.QueryResultInfo;
import com.data.bean.QueryShuFaConfigInfo;
import com.data.bean.SearchLogBean;
import com.data.constant.TargetConstant;
import com.lib.utils.LOG;
import com.lib.utils.MD5;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.x;

public class ShuFaRecordSQLiteOpenHelper extends SQLiteOpenHelper {
    /**
     * Only the constructor reads this, so a change from setUserID affects only a helper created
     * later; e.g. setUserID("42") makes the next helper open "queryshufa_42.db".
     */
    private static String FILE_NAME = "queryshufa.db";
    private static Integer version = 2;
    static private ShuFaRecordSQLiteOpenHelper mDBHelper = null;
    /**
     * History tables addressed by index 0 to 4 in the history methods. Indexes 0 and 1 hold the
     * body and inscriber text of ordinary queries, 2 and 3 the same for type 4, and 4 the third
     * word of a type-4 body text. Any other index throws ArrayIndexOutOfBoundsException.
     */
    static private String[] HOSTORY_TABLENAME = {"history_body", "history_inscriber", "history_spring", "history_srpingnote", "history_srpingbanner"};

    /**
     * 数据库文件名中包含用户的ID
     *
     * @param userID
     */
    public static void setUserID(String userID) {
        // Takes effect only for the next helper constructed, so call destory first when switching
        // users while an instance exists.
        FILE_NAME = "queryshufa_" + userID + ".db";
    }

    /**
     * Writable handle that every query method uses. getInstance sets it, and onCreate and
     * onUpgrade also assign the database being opened.
     */
    private SQLiteDatabase mDB;

    public static ShuFaRecordSQLiteOpenHelper getInstance() {
        // The first call creates the helper without locking and opens the database. Opening runs
        // onCreate for a new file, or onUpgrade for one at an older version.
        if (mDBHelper == null) {
            LOG.debug("SHUFADB", "Create");
            mDBHelper = new ShuFaRecordSQLiteOpenHelper();
            mDBHelper.mDB = mDBHelper.getWritableDatabase();
        }
        return mDBHelper;
    }

    /**
     * Clearing mDBHelper makes the next getInstance build a new helper, which reads the FILE_NAME
     * current at that time.
     */
    public static void destory() {
        if (mDBHelper != null) {
            mDBHelper.close();
        }
        mDBHelper = null;
    }

    public ShuFaRecordSQLiteOpenHelper() {
        super(x.app(), FILE_NAME, null, version);
    }

    @Override
    public void close() {
        // Closes the mDB handle opened in getInstance.
        mDB.close();
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        LOG.debug("SHUFADB", "onCreate");
        // keyword is unique, so replace in insertLog turns a repeated query into a delete and
        // insert. The new row gets a new id and a fresh default updatetime.
        String CREATE_QUERY_RECORD_TABLE = "create table if not exists queryrecord("
                + "id integer primary key autoincrement,"
                + "type int," + "text1 text,"
                + "font1 varchar(5),"
                + "author11 varchar(10),"
                + "author12 varchar(10),"
                + "author13 varchar(10),"
                + "color1 integer," + "line1 integer,"
                + "text2 text," + "font2 varchar(5),"
                + "author21 varchar(10)," + "author22 varchar(10),"
                + "author23 varchar(10)," + "color2 integer,"
                + "line2 integer," + "placeformat int,"
                + "lineformat text," + "spaceformat text,"
                + "scale int," + "orientation int,"
                + "result text," + "keyword text unique,"
                + "updatetime TIMESTAMP default (datetime('now', 'localtime')))";
        db.execSQL(CREATE_QUERY_RECORD_TABLE);
        // The bound of 5 matches the length of HOSTORY_TABLENAME, giving one table per index. The
        // unique context column lets replace refresh an existing entry instead of duplicating it.
        for (int i = 0; i < 5; i++) {
            String CREATE_QUERY_HISTORY_TABLE = "create table if not exists "
                    + HOSTORY_TABLENAME[i]
                    + "(id integer primary key autoincrement,"
                    + "context text unique,"
                    + "updatetime TIMESTAMP default (datetime('now', 'localtime')))";
            db.execSQL(CREATE_QUERY_HISTORY_TABLE);
        }

        String CREATE_FONT_INFO_TABLE = "create table if not exists fontinfo("
                + "id integer primary key autoincrement," + "kindid int unique,"
                + "author1 text," + "author2 text," + "author3 text,"
                + "updatetime TIMESTAMP default (datetime('now', 'localtime')))";
        db.execSQL(CREATE_FONT_INFO_TABLE);

        // The composite key allows one row per author per kind, so the same author used under two
        // kinds is stored twice.
        String CREATE_AUTHOR_INFO_TABLE = "create table if not exists authorinfo("
                + "kindid int,"
                + "author text,"
                + "updatetime TIMESTAMP default (datetime('now', 'localtime')),"
                + "primary key(kindid,author))";
        db.execSQL(CREATE_AUTHOR_INFO_TABLE);
        mDB = db;

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LOG.debug("SHUFADB",
                String.format("onUpgrade oldVersion=%d,newVersion=%d", oldVersion, newVersion));
        // The step to version 2 only adds the fifth history table; "if not exists" keeps the
        // statement from failing if the table is already there.
        if (newVersion == 2) {
            String CREATE_QUERY_HISTORY_TABLE = "create table if not exists "
                    + HOSTORY_TABLENAME[4]
                    + "(id integer primary key autoincrement,"
                    + "context text unique,"
                    + "updatetime TIMESTAMP default (datetime('now', 'localtime')))";
            db.execSQL(CREATE_QUERY_HISTORY_TABLE);
        }
        mDB = db;

    }

    /********************************************************************************************************************/
    //查询记录相关的函数
    //type为4时另记入history_spring、history_srpingnote、history_srpingbanner，否则记入history_body、history_inscriber
    public String insertLog(int type,
                            QueryShuFaConfigInfo body, QueryShuFaConfigInfo inscriber,
                            int placeformat, String lineformat, String spaceformat,
                            int scale, int orientation, String result) {
        // body and inscriber must be non-null, and for type 4 body.text must be non-null because
        // it is split below. updatetime is not put, so SQLite fills in the local insert time.
        ContentValues values = new ContentValues();

        values.put("type", type);
        values.put("text1", body.text);
        values.put("font1", body.font);
        values.put("author11", body.author1);
        values.put("author12", body.author2);
        values.put("author13", body.author3);
        values.put("color1", body.color);
        values.put("line1", body.line);
        values.put("text2",inscriber.text);
        values.put("font2", inscriber.font);
        values.put("author21", inscriber.author1);
        values.put("author22", inscriber.author2);
        values.put("author23", inscriber.author3);
        values.put("color2", inscriber.color);
        values.put("line2", inscriber.line);
        values.put("placeformat", placeformat);
        values.put("lineformat", lineformat);
        values.put("spaceformat", spaceformat);
        values.put("scale", scale);
        values.put("orientation", orientation);
        values.put("result", result);
        String keyword=getKeyword(type,body,inscriber);
        values.put("keyword",keyword);
        // An earlier row with the same keyword is removed and a new row with this result is
        // inserted. A repeated query therefore moves to the top of the newest-first pages for its
        // type.
        this.mDB.replace("queryrecord", null, values);

        //历史记录
        if(type==4)
        {
            insertQueryHistory(2,body.text);
            insertQueryHistory(3,inscriber.text);
            // Splits on runs of whitespace and records the third word, e.g. "a b c" records "c" in
            // table index 4. Fewer than three words adds nothing more.
            String[] steleNameByLine=body.text.split("\\s+");
            if(steleNameByLine.length>2&&steleNameByLine[2].length()>0)
            {
                insertQueryHistory(4,steleNameByLine[2]);
            }
        }
        else
        {
            insertQueryHistory(0,body.text);
            insertQueryHistory(1,inscriber.text);
        }
        //字和作者信息
        insertFontIno(TargetConstant.getFontKind(body.font),body.author1,body.author2,body.author3);

        // Returned so the caller can later update or fetch this same row by keyword.
        return keyword;
    }
    //生成keyword

    public String getKeyword(int type, QueryShuFaConfigInfo body, QueryShuFaConfigInfo inscriber)
    {
        // Starting from an empty String makes += append type as decimal text, and any null field
        // is appended as "null". The hash input is therefore never null; e.g. type 4 with body
        // text "ab" begins "4ab".
        String original="";
        original+=type;
        //body
        original += body.text;
        original += body.font;
        original += body.author1;
        original += body.author2;
        original += body.author3;
        //inscriber
        original += inscriber.text;
        original += inscriber.font;
        original += inscriber.author1;
        original += inscriber.author2;
        original += inscriber.author3;
        // Colours, lines, layout settings and result are not part of the hash. Two queries that
        // differ only in those share one keyword and one queryrecord row.
        String keyword=MD5.stringToMD5(original);

        return keyword;
    }

    //按keyword更新查询记录的结果和时间
    public void updateQueryResult(String keyword,String result)
    {
        // With no keyword there is no row to address, so nothing is done.
        if (TextUtils.isEmpty(keyword)) return;
        // This pattern matches the text SQLite's datetime() writes, so updated rows sort correctly
        // against default timestamps in newest-first reads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = formatter.format(new Date());// 获取当前时间
        ContentValues values = new ContentValues();
        values.put("result", result);
        values.put("updatetime", date);

        String whereClause="keyword=?";
        String[] whereArgs={keyword};


        // If no row has this keyword, nothing changes and no error is raised.
        this.mDB.update("queryrecord",values,whereClause,whereArgs);
    }
    public QueryResultInfo getQueryResult(int id) {
        String sql = String
                .format("select id,type,text1,font1,author11,author12,author13,color1,line1,"
                                + "text2,font2,author21,author22,author23,color2,line2,placeformat,"
                                + "lineformat,spaceformat,scale,orientation,result,keyword,updatetime from queryrecord "
                                + "where id=%d", id);
        // The get calls below read positions 0 to 23 in the order of the select list, so
        // reordering the list means renumbering every read.
        Cursor cur = this.mDB.rawQuery(sql, null);
        if (cur == null || !cur.moveToFirst()) {
            if (cur != null) cur.close();
            return null;
        }
        QueryResultInfo info = new QueryResultInfo();

        info.id = cur.getInt(0);
        info.type = cur.getInt(1);
        info.body.text = cur.getString(2);
        info.body.font = cur.getString(3);
        info.body.author1 = cur.getString(4);
        info.body.author2 = cur.getString(5);
        info.body.author3 = cur.getString(6);
        info.body.color = cur.getInt(7);
        info.body.line = cur.getInt(8);
        info.inscriber.text = cur.getString(9);
        info.inscriber.font = cur.getString(10);
        info.inscriber.author1 = cur.getString(11);
        info.inscriber.author2 = cur.getString(12);
        info.inscriber.author3 = cur.getString(13);
        info.inscriber.color = cur.getInt(14);
        info.inscriber.line = cur.getInt(15);
        info.placeformat = cur.getInt(16);
        info.lineformat = cur.getString(17);
        info.spaceformat = cur.getString(18);
        info.scale = cur.getInt(19);
        info.orientation = cur.getInt(20);
        info.result = cur.getString(21);
        info.keyword=cur.getString(22);
        info.time = cur.getString(23);
        cur.close();

        return info;

    }

    public List<QueryResultInfo> getQueryResult(int type, int page,
                                                int recordOfPage) {

        List<QueryResultInfo> list = new ArrayList<QueryResultInfo>();

        String format = "select id,type,text1,font1,author11,author12,author13,color1,line1,"
                + "text2,font2,author21,author22,author23,color2,line2,placeformat,"
                + "lineformat,spaceformat,scale,orientation,result,keyword,updatetime from queryrecord "
                + "where type=%d order by updatetime desc limit %d,%d";

        // page is 1-based: page 3 with recordOfPage 10 gives "limit 20,10", the 21st to 30th
        // newest rows of that type.
        String sql = String.format(format, type,
                (page - 1) * recordOfPage, recordOfPage);

        Cursor cur = this.mDB.rawQuery(sql, null);

        if (cur == null || !cur.moveToFirst()) {
            if (cur != null) cur.close();
            // Returns an empty list, not null, when the page has no rows.
            return list;
        }

        do {
            QueryResultInfo info = new QueryResultInfo();

            info.id = cur.getInt(0);
            info.type = cur.getInt(1);
            info.body.text = cur.getString(2);
            info.body.font = cur.getString(3);
            info.body.author1 = cur.getString(4);
            info.body.author2 = cur.getString(5);
            info.body.author3 = cur.getString(6);
            info.body.color = cur.getInt(7);
            info.body.line = cur.getInt(8);
            info.inscriber.text = cur.getString(9);
            info.inscriber.font = cur.getString(10);
            info.inscriber.author1 = cur.getString(11);
            info.inscriber.author2 = cur.getString(12);
            info.inscriber.author3 = cur.getString(13);
            info.inscriber.color = cur.getInt(14);
            info.inscriber.line = cur.getInt(15);
            info.placeformat = cur.getInt(16);
            info.lineformat = cur.getString(17);
            info.spaceformat = cur.getString(18);
            info.scale = cur.getInt(19);
            info.orientation = cur.getInt(20);
            info.result = cur.getString(21);
            info.keyword=cur.getString(22);
            info.time = cur.getString(23);

            list.add(info);
        } while (cur.moveToNext());

        cur.close();
        return list;
    }
    //根据keyword获取查询结果

    public QueryResultInfo getQueryResultByKeyword(String keyword) {

        String sql = "select id,type,text1,font1,author11,author12,author13,color1,line1,"
                + "text2,font2,author21,author22,author23,color2,line2,placeformat,"
                + "lineformat,spaceformat,scale,orientation,result,keyword,updatetime from queryrecord "
                + "where keyword=?";

        // keyword 为 null 时按字符串 "null" 查询
        String[] selectionArgs = {String.valueOf(keyword)};

        // keyword is unique in the schema, so at most one row can match.
        Cursor cur = this.mDB.rawQuery(sql, selectionArgs);
        if (cur == null || !cur.moveToFirst()) {
            if (cur != null) cur.close();
            return null;
        }

            QueryResultInfo info = new QueryResultInfo();

            info.id = cur.getInt(0);
            info.type = cur.getInt(1);
            info.body.text = cur.getString(2);
            info.body.font = cur.getString(3);
            info.body.author1 = cur.getString(4);
            info.body.author2 = cur.getString(5);
            info.body.author3 = cur.getString(6);
            info.body.color = cur.getInt(7);
            info.body.line = cur.getInt(8);
            info.inscriber.text = cur.getString(9);
            info.inscriber.font = cur.getString(10);
            info.inscriber.author1 = cur.getString(11);
            info.inscriber.author2 = cur.getString(12);
            info.inscriber.author3 = cur.getString(13);
            info.inscriber.color = cur.getInt(14);
            info.inscriber.line = cur.getInt(15);
            info.placeformat = cur.getInt(16);
            info.lineformat = cur.getString(17);
            info.spaceformat = cur.getString(18);
            info.scale = cur.getInt(19);
            info.orientation = cur.getInt(20);
            info.result = cur.getString(21);
            info.keyword=cur.getString(22);
            info.time = cur.getString(23);
            cur.close();

        return info;
    }

    public void removeQueryResult(int id) {
        String fmt = "delete from queryrecord where id=%d";
        String sql = String.format(fmt, id);

        this.mDB.execSQL(sql);
    }

    /**
     * Clears every query record of this type; the history, font and author tables are left as they
     * are.
     */
    public void removeAllQueryResult(int type) {
        String fmt = "delete from queryrecord where type=%d";
        String sql = String.format(fmt, type);

        this.mDB.execSQL(sql);
    }

    /******************************************************************************************************/
    //历史记录相关函数
    // index=0, text1
    // index=1,text2
    public void insertQueryHistory(int index, String history) {

        // Empty or null text is skipped, so blank fields never enter history.
        if (TextUtils.isEmpty(history)) return;

        ContentValues values = new ContentValues();

        values.put("context", history);

        // replace on the unique context column deletes an identical earlier entry and inserts it
        // again. The entry gets a new id and a fresh updatetime, which moves it to the top of
        // getQueryHistory.
        this.mDB.replace(HOSTORY_TABLENAME[index], null, values);
    }

    public List<SearchLogBean> getQueryHistory(int index, int page,
                                               int recordOfPage) {
        List<SearchLogBean> list = new ArrayList<SearchLogBean>();

        String fmt = "select id,context,updatetime from %s order by updatetime desc limit %d,%d";
        // Same 1-based paging as getQueryResult: page 1 with recordOfPage 20 gives "limit 0,20".
        String sql = String.format(fmt, HOSTORY_TABLENAME[index],
                (page - 1) * recordOfPage, recordOfPage);

        Cursor cur = this.mDB.rawQuery(sql, null);
        if (cur == null || !cur.moveToFirst()) {
            if (cur != null) cur.close();
            return list;
        }
        do {

            SearchLogBean info = new SearchLogBean();

            info.setID(cur.getInt(0));
            info.setContent(cur.getString(1));
            info.setDateTime(cur.getString(2));

            list.add(info);
        } while (cur.moveToNext());

        cur.close();
        return list;
    }

    public void removeQueryHistory(int index, int id) {
        String fmt = "delete from %s where id=%d";
        // id is the one from a SearchLogBean returned by getQueryHistory. After a replace the
        // entry has a new id, so an older id deletes nothing.
        String sql = String.format(fmt, HOSTORY_TABLENAME[index], id);

        this.mDB.execSQL(sql);
    }

    public void removeAllHistory(int index) {
        String fmt = "delete from %s";
        String sql = String.format(fmt, HOSTORY_TABLENAME[index]);

        this.mDB.execSQL(sql);
    }

    /****************************************************************************************************************/
    //记录字、作者信息等的函数
    //插入字和作者信息
    public void insertFontIno(int kindId, String author1, String author2, String author3) {

        ContentValues values = new ContentValues();

        values.put("kindid", kindId);
        values.put("author1", author1);
        values.put("author2", author2);
        values.put("author3", author3);
        // kindid is unique, so a later call replaces the whole row, and a null author overwrites a
        // stored one.
        this.mDB.replace("fontinfo", null, values);

        //插入作者的同时，更新作者表
        insertAuthorIno(kindId, author3);
        insertAuthorIno(kindId, author2);
        insertAuthorIno(kindId, author1);
    }

    public FontInfoBean getFontIno(int kindId) {
        String fontName=TargetConstant.getFontName(kindId);
        FontInfoBean info=new FontInfoBean();
        String sql = String.format("select author1,author2,author3 from fontinfo where kindid=%d", kindId);

        Cursor cur = this.mDB.rawQuery(sql, null);
        // When no row is stored, kinds 0 to 5 get a hard-coded pair of default names in author1
        // and author2, and other kinds get only the font name. author3 stays unset on this path.
        // The method never returns null.
        if (cur == null || !cur.moveToFirst())
        {
            // 没有记录时使用默认作者
            info.setFontName(TargetConstant.getFontName(kindId));
            switch (kindId)
            {
                case 0:
                    info.setAuthor1("王羲之");
                    info.setAuthor2("孙过庭");
                    break;
                case 1:
                    info.setAuthor1("王羲之");
                    info.setAuthor2("赵孟頫");
                    break;
                case 2:
                    info.setAuthor1("元桢墓志");
                    info.setAuthor2("张玄墓志");
                    break;
                case 3:
                    info.setAuthor1("邓石如");
                    info.setAuthor2("何绍基");
                    break;
                case 4:
                    info.setAuthor1("颜真卿");
                    info.setAuthor2("柳公权");
                    break;
                case 5:
                    info.setAuthor1("吴大澄");
                    info.setAuthor2("邓石如");
                    break;
            }
            if (cur != null) cur.close();

            return info;



        }


        info.setFontName(fontName);
        // Nulls stored in fontinfo come back as null authors.
        info.setAuthor1(cur.getString(0));
        info.setAuthor2(cur.getString(1));
        info.setAuthor3(cur.getString(2));
        cur.close();
        return info;
    }




    //插入作者信息
    public void insertAuthorIno(int kindId, String author) {

        if (TextUtils.isEmpty(author)) return;

        // Millisecond precision lets several inserts within one second, such as the three from
        // insertFontIno, still sort by time. The string keeps the same sortable prefix as SQLite's
        // datetime().
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String date = formatter.format(new Date());// 获取当前时间

        ContentValues values = new ContentValues();

        values.put("kindid", kindId);
        values.put("author", author);
        values.put("updatetime", date);
        // replace on the (kindid, author) key refreshes the time of an author already listed
        // instead of adding a duplicate.
        this.mDB.replace("authorinfo", null, values);

    }

    //按字体名获取
    public List<String> getAuthorHistory(String fontName, int max) {
        // Goes through TargetConstant so it addresses the same kindid that insertLog derived from
        // body.font.
        int kindId=TargetConstant.getFontKind(fontName);

        List<String> list = new ArrayList<String>();
        // Returns at most max authors, newest first; e.g. max 5 gives the five most recently used
        // authors for that kind.
        String fmt = "select author from authorinfo where kindid=%d order by updatetime desc limit 0,%d";
        String sql = String.format(fmt, kindId,max);
        Cursor cur = this.mDB.rawQuery(sql, null);
        if (cur == null || !cur.moveToFirst()) {
            if (cur != null) cur.close();
            return list;
        }
        do {

            String author=new String();

            author= cur.getString(0);

            list.add(author);
        } while (cur.moveToNext());

        cur.close();
        return list;
    }
    //初始化

    public void init()
    {


    }
}
