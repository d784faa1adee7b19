/*
 * Supplies the app's xUtils database. getDaoConfig builds one shared configuration the first time
 * it is called: "app.db" in FileUtils.getDatabaseDir(), schema version 2, transactions allowed,
 * and an upgrade step. getDB passes that configuration to x.getDb and returns the resulting
 * DbManager.
 */
package com.data.db;

import com.lib.utils.FileUtils;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class DbUtils {

    static DbManager.DaoConfig daoConfig ;
    public static DbManager.DaoConfig   getDaoConfig(){
        if(daoConfig == null) {
            daoConfig= new DbManager.DaoConfig()
                    .setDbName("app.db")
                    .setDbDir(FileUtils.getDatabaseDir())
                    .setDbVersion(2)
                    .setAllowTransaction(true)
                    .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                        @Override
                        public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                            // Databases created below version 2 lack the nickname column that
                            // UserInfoDB maps, so it is added here; a failure is only printed and
                            // the upgrade goes on.
                            if (oldVersion < 2) {
                                try {
                                    db.addColumn(UserInfoDB.class,"nickname");
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        }
        return daoConfig;
    }
    /**
     * 获取 数据库
     */
    public static DbManager    getDB(){

       if(daoConfig == null) {
           daoConfig = getDaoConfig();
       }
        // Returns null only when x.getDb throws a DbException, so callers must check for null.
        try {
            return   x.getDb(daoConfig);
        } catch (DbException e) {
            e.printStackTrace();
        }

        return null;
    }

}
