/*
 * Holds a licensing notice for the util package as a single public string constant; the class has
 * no methods, state or other members.
 */
package com.welnomex.common.util;

public class Copyright
{
    /**
     * A compile-time constant, so other classes that refer to it get the text inlined when they
     * are compiled.
     */
    public static final String COPYRIGHT =
            "Licensed Materials - Property of IBM\n" +
            "5724-L62\n" +
            "\n" +
            "\n" +
            "(C) Copyright IBM Corp. 2005 All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" +
            "\n" +
            "@(#)51   1.1   common/src/java/com/welnomex/common/util/Copyright.java, am_common, itcam6, 20060112144020 6/16/05 16:38:37\n";
}
