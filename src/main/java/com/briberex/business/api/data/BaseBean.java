package com.briberex.business.api.data;

/**
 * Data of the calls whose answer only matters by its code (publish, add, remove...). Callers
 * read nothing from it; a scalar "data" arrives here as {"content":..} and is ignored, as is any
 * object.
 */
public class BaseBean {
}
