package rogo.iot.module.platform.sqlite;

import rogo.iot.module.platform.callback.SuccessStatus;
import rogo.iot.module.platform.dao.DaoData;
import rogo.iot.module.platform.dao.DaoEntityHandler;

/**
 * Storage access abstraction; C is the cursor or result type returned by queries.
 */
public interface IoTDaoSqliteConnection<C> {
	/* Name for database */
	public String databaseName();

	/* Connect database from service */
	public void connectDb(SuccessStatus status);

	/* Execute SQL command */
	public void execSQL(String script);

	/* Query data */
	public C query(String sTable, String[] col, String wClause, String[] wArgs, String gRow, String having,
			String orderBy);

	/* Execute read data */
	public C rawQuery(String script);

	/* Insert data */
	public long insert(String sTable, DaoEntityHandler dbHandler, Object data);

	/* Update data */
	public int update(String sTable, String cName, Object cOldData, DaoData newValue, String wClause, String[] wArgs,
			DaoEntityHandler daoEntity);

	/* Delete data */
	public int delete(String sTable, String wClause, String[] wArgs);

	/* Check table status */
	boolean isTableExist(String sTable);
}
