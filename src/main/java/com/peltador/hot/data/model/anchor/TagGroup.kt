/*
 * Non-generic list type, so a JSON array of TagGroupItem can be parsed as one concrete class.
 */
package com.peltador.hot.data.model.anchor

class TagGroup : java.util.ArrayList<TagGroupItem>()
