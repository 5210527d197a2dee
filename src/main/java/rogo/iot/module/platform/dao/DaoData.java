package rogo.iot.module.platform.dao;

/**
 * A value written to storage.
 */
public class DaoData {
}
