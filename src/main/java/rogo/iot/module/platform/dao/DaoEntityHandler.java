package rogo.iot.module.platform.dao;

/**
 * Maps an entity to storage.
 */
public interface DaoEntityHandler {
}
