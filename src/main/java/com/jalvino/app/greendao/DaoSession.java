/*
 * Builds one ChatBoxDao and one SnapDao over a shared database. Each gets its own copy of the
 * master's DaoConfig, so this session's entity cache is kept apart from any other session's. The
 * configs have to exist before the DAOs, because the DAO constructors take them.
 */
package com.jalvino.app.greendao;

import com.jalvino.app.data.ChatBox;
import com.jalvino.app.data.Snap;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The session of the DAOs (greenDAO's generated shape, written by hand since no generator runs
 * here).
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chatBoxDaoConfig;
    private final DaoConfig snapDaoConfig;

    private final ChatBoxDao chatBoxDao;
    private final SnapDao snapDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the master's map untouched. initIdentityScope then sets up the kind of
        // cache the caller chose.
        chatBoxDaoConfig = daoConfigMap.get(ChatBoxDao.class).clone();
        chatBoxDaoConfig.initIdentityScope(type);

        snapDaoConfig = daoConfigMap.get(SnapDao.class).clone();
        snapDaoConfig.initIdentityScope(type);

        chatBoxDao = new ChatBoxDao(chatBoxDaoConfig, this);
        snapDao = new SnapDao(snapDaoConfig, this);

        // Registering by entity class lets the session's generic calls find the matching DAO.
        registerDao(ChatBox.class, chatBoxDao);
        registerDao(Snap.class, snapDao);
    }

    public void clear() {
        // Empties both entity caches, so later loads read fresh objects from the database.
        chatBoxDaoConfig.clearIdentityScope();
        snapDaoConfig.clearIdentityScope();
    }

    public ChatBoxDao getChatBoxDao() {
        return chatBoxDao;
    }

    public SnapDao getSnapDao() {
        return snapDao;
    }

}
