import com.ibm.tivoli.common.resource.CommonLogMessages;
import com.welnomex.common.security.UnixLogin;
import com.welnomex.common.util.LUMUtil;
import com.welnomex.common.util.TimeUtil;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * A caller of the library: checks a login and the licence status.
 * Usage: SecurityExample USER PASSWORD, with -Dam.home naming the folder that holds bin/authenticate.
 */
public class SecurityExample
{
    public static void main(String[] args)
    {
        String user = args[0];
        String password = args[1];

        System.out.println("Time: " + TimeUtil.getStandardTimeStamp());

        LUMUtil.initializeLUMClient();
        System.out.println("Licence status: " + LUMUtil.getLUMStatus());

        System.out.println("User exists: " + UnixLogin.userExists(user));
        boolean valid = UnixLogin.validate(user, password);
        System.out.println("Login valid: " + valid);
        if (!valid)
        {
            ResourceBundle messages = ResourceBundle.getBundle(CommonLogMessages.CLASS_NAME);
            System.out.println(MessageFormat.format(messages.getString(CommonLogMessages.CYNVE0000E), new Object[] {user}));
        }
    }
}
