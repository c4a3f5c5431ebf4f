package db;

import com.jalvino.app.NamiuApplication;
import com.jalvino.app.data.ChatBox;
import com.jalvino.app.data.User;
import com.jalvino.app.greendao.DaoMaster;
import com.jalvino.app.greendao.DaoSession;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.ArrayList;
import java.util.List;

/**
 * The local store's greenDAO session: one database per signed-in user, opened on first use and
 * again when another user signs in.
 */
public class DaoManager {
    private static final DaoManager INSTANCE = new DaoManager();

    private NamiuApplication openedBy;
    private long openedFor;
    private DaoMaster.DevOpenHelper helper;
    private DaoSession daoSession;

    public static DaoManager getInstance() {
        return INSTANCE;
    }

    public synchronized DaoSession getDaoSession() {
        NamiuApplication app = NamiuApplication.getInstance();
        long uid = app.f();
        if (daoSession == null || openedBy != app || openedFor != uid) {
            if (helper != null) {
                helper.close();
            }
            helper = new DaoMaster.DevOpenHelper(app, "namiu_chat_" + uid + ".db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession(IdentityScopeType.None);
            openedBy = app;
            openedFor = uid;
        }
        return daoSession;
    }

    /** Stores the conversations as they are, replacing the stored ones. */
    public void save(List<ChatBox> chatBoxes) {
        List<ChatBox> boxes = new ArrayList<>();
        for (ChatBox chatBox : chatBoxes) {
            if (chatBox != null) {
                boxes.add(chatBox);
            }
        }
        getDaoSession().getChatBoxDao().insertOrReplaceInTx(boxes);
    }

    /** Puts a newer copy of a user into the conversation with that user, when there is one. */
    public void saveUser(User user) {
        if (user == null) {
            return;
        }
        ChatBox chatBox = getDaoSession().getChatBoxDao().load(user.getUid());
        if (chatBox == null || chatBox.getUsers() == null) {
            return;
        }
        List<User> users = new ArrayList<>();
        for (User member : chatBox.getUsers()) {
            users.add(member.getUid() == user.getUid() ? user : member);
        }
        chatBox.setUsers(users);
        getDaoSession().getChatBoxDao().update(chatBox);
    }
}
