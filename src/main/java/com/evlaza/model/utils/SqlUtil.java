/*
 * Builds the placeholder text and matching argument array for parameterized SQL IN clauses.
 */
package com.evlaza.model.utils;

public final class SqlUtil {

    private SqlUtil() {
    }

    public static String[] makeSelectInArgs(String... ids) {
        int size = ids.length;
        String[] args = new String[size];
        int i = 0;
        for (String s : ids) {
            args[i++] = String.valueOf(s);
        }
        return args;
    }

    /**
     * Appends one placeholder per argument: length 3 gives "(?, ?, ?)", and length 0 gives "()".
     */
    public static String makeSelectInSql(String sql, int length) {
        for (int i = 0; i < length; i++) {
            if (i == 0) {
                sql += "(?";
            } else {
                sql += ", ?";
            }
        }
        sql += length == 0 ? "()" : ")";
        return sql;
    }
}
