/*
 * An immutable pair of a client type and an AndroidInfo, both nullable, made only through the
 * nested Builder; equals, hashCode and toString all use the same two fields.
 */
package app.loginfo;

final class ClientInfo extends NamespaceMapper {
    private final NamespaceMapper.ClientType clientType;
    private final AndroidInfo androidClientInfo;

    @Override
    public AndroidInfo getAndroidClientInfo() {
        return androidClientInfo;
    }

    @Override
    public NamespaceMapper.ClientType getClientType() {
        return clientType;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof NamespaceMapper) {
            NamespaceMapper other = (NamespaceMapper) obj;
            return (clientType == null ? other.getClientType() == null : clientType.equals(other.getClientType()))
                    && (androidClientInfo == null ? other.getAndroidClientInfo() == null : androidClientInfo.equals(other.getAndroidClientInfo()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Same scheme as AndroidClientInfo: seed 1, then multiply by 1000003 and XOR each field's
        // hash, null counting as 0; with both fields null the result is 1000003 squared, wrapped
        // to int.
        int h = 1;
        h *= 1000003;
        h ^= (clientType == null) ? 0 : clientType.hashCode();
        h *= 1000003;
        h ^= (androidClientInfo == null) ? 0 : androidClientInfo.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ClientInfo{"
                + "clientType=" + clientType + ", "
                + "androidClientInfo=" + androidClientInfo + "}";
    }

    private ClientInfo(NamespaceMapper.ClientType clientType, AndroidInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    /**
     * Neither setter is required; build() takes whatever is set at the time, leaving unset fields
     * null, and may be called again for another instance.
     */
    static final class Builder extends NamespaceMapper.Builder {
        private NamespaceMapper.ClientType clientType;
        private AndroidInfo androidClientInfo;

        @Override
        public NamespaceMapper build() {
            return new ClientInfo(clientType, androidClientInfo);
        }

        @Override
        public NamespaceMapper.Builder setAndroidClientInfo(AndroidInfo androidClientInfo) {
            this.androidClientInfo = androidClientInfo;
            return this;
        }

        @Override
        public NamespaceMapper.Builder setClientType(NamespaceMapper.ClientType clientType) {
            this.clientType = clientType;
            return this;
        }

    }

}
