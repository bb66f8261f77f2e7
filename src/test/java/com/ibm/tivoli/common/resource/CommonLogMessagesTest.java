/*
 * Checks that the CYNVE0000E message places its one argument right after its id, and that the
 * CYNVE0015E text also begins with its id and a space.
 */
package com.ibm.tivoli.common.resource;

import static org.junit.Assert.*;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.junit.Test;

public class CommonLogMessagesTest
{
    @Test
    public void messageFormatsWithItsArgumentAndBeginsWithItsId()
    {
        ResourceBundle messages = ResourceBundle.getBundle(CommonLogMessages.CLASS_NAME);
        String text = MessageFormat.format(messages.getString(CommonLogMessages.CYNVE0000E), new Object[] {"demo"});
        assertEquals("CYNVE0000E demo Your login attempt was unsuccessful.", text);
        assertTrue(messages.getString(CommonLogMessages.CYNVE0015E).startsWith(CommonLogMessages.CYNVE0015E + " "));
    }
}
