/*
 * Gson TypeToken that keeps the List<ItemModel> element type available at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class ItemListType : TypeToken<List<ItemModel>>()
