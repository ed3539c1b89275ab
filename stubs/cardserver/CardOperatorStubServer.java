package cardserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import io.grpc.InsecureServerCredentials;
import io.grpc.ManagedChannelRegistry;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the card operator's server (another program), which the smart-card operations
 * library reaches over gRPC: DeviceContextService/openSession and SmartcardService/
 * executeDirectOperation, smartCardResponse and updateCard, on 127.0.0.1. It runs each operation
 * on the card held to the phone through batches of ISO 7816-4 commands (the library runs them on
 * the card and sends back the answers): it reads the card's data file, checks the PIN, writes the
 * file back, and answers with the card's SUS data (the ATM operation result), computed from what
 * it read: the card's UID, the card state's validity, each title's balance from its loads, which
 * title is the active one and whether a trip-based title is used up. The operations, by the
 * library's operation slot: 1 query, 2 activate the card (verify its PIN), 3 make a title the
 * active one, 4 update (nothing pending: as a query). The app reaches it through the
 * "smartcard.api" system property (host:port), which start() sets.
 */
public final class CardOperatorStubServer {

    static final int QUERY = 1;
    static final int VERIFY_PIN = 2;
    static final int SELECT_ACTIVE_PASS = 3;
    static final int UPDATE = 4;

    static final int FINISHED_OK = 1;
    static final int FINISHED_ERROR = 103;

    private static final int CHUNK = 0xF0;

    private final Server server;
    private final Map<String, Operation> operations = new ConcurrentHashMap<>();

    /** One operation under way on a card: what it is for and what has been read of the card. */
    private static final class Operation {
        final String id = UUID.randomUUID().toString();
        final int type;
        final int argument;
        final byte[] uid;
        int sequence;
        int length = -1;
        byte[] content;
        boolean pinChecked;

        Operation(int type, int argument, byte[] uid) {
            this.type = type;
            this.argument = argument;
            this.uid = uid;
        }
    }

    private CardOperatorStubServer(int port) throws IOException {
        MethodDescriptor.Marshaller<byte[]> bytes = new MethodDescriptor.Marshaller<byte[]>() {
            @Override public InputStream stream(byte[] value) { return new ByteArrayInputStream(value); }
            @Override public byte[] parse(InputStream stream) {
                try {
                    return stream.readAllBytes();
                } catch (IOException e) {
                    throw Status.INTERNAL.withCause(e).asRuntimeException();
                }
            }
        };
        ServerServiceDefinition device = ServerServiceDefinition.builder("DeviceContextService")
                .addMethod(unary("DeviceContextService/openSession", bytes), ServerCalls.asyncUnaryCall(this::openSession))
                .build();
        ServerServiceDefinition smartcard = ServerServiceDefinition.builder("SmartcardService")
                .addMethod(unary("SmartcardService/executeDirectOperation", bytes), ServerCalls.asyncUnaryCall(this::executeDirectOperation))
                .addMethod(unary("SmartcardService/smartCardResponse", bytes), ServerCalls.asyncUnaryCall(this::smartCardResponse))
                .addMethod(unary("SmartcardService/updateCard", bytes), ServerCalls.asyncUnaryCall(this::updateCard))
                .build();
        server = OkHttpServerBuilder.forPort(new InetSocketAddress("127.0.0.1", port), InsecureServerCredentials.create())
                .addService(device).addService(smartcard).build().start();
    }

    private static MethodDescriptor<byte[], byte[]> unary(String name, MethodDescriptor.Marshaller<byte[]> bytes) {
        return MethodDescriptor.<byte[], byte[]>newBuilder().setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(name).setRequestMarshaller(bytes).setResponseMarshaller(bytes).build();
    }

    /**
     * Starts on a free port of 127.0.0.1 and points the app at it ("smartcard.api"); the channel to a
     * loopback address goes in plain text (LoopbackChannelProvider).
     */
    public static CardOperatorStubServer start() throws IOException {
        CardOperatorStubServer stub = new CardOperatorStubServer(0);
        ManagedChannelRegistry.getDefaultRegistry().register(new LoopbackChannelProvider());
        System.setProperty("smartcard.api", "127.0.0.1:" + stub.server.getPort());
        return stub;
    }

    public void stop() {
        System.clearProperty("smartcard.api");
        server.shutdownNow();
    }

    // --- the calls

    private void openSession(byte[] request, StreamObserver<byte[]> out) {
        Message session = new Message()
                .string(1, "tag-" + UUID.randomUUID())
                .string(2, UUID.randomUUID().toString())
                .varint(3, 1)
                .varint(4, System.currentTimeMillis() / 1000 + 3600)
                .string(5, UUID.randomUUID().toString());
        reply(out, new Message().varint(1, 0).message(2, session));
    }

    private void executeDirectOperation(byte[] request, StreamObserver<byte[]> out) {
        Fields req = Fields.parse(request);
        int slot = (int) req.varint(2);
        Fields order = Fields.parse(Fields.parse(req.bytes(4)).bytes(2));
        byte[] uid = Fields.parse(req.bytes(3)).bytes(1);
        int argument = slot == VERIFY_PIN ? (int) order.varint(1) : slot == SELECT_ACTIVE_PASS ? (int) order.varint(2) : 0;
        Operation operation = new Operation(slot, argument, uid);
        operations.put(operation.id, operation);
        reply(out, next(operation, null));
    }

    private void updateCard(byte[] request, StreamObserver<byte[]> out) {
        Fields req = Fields.parse(request);
        Operation operation = new Operation(UPDATE, 0, Fields.parse(req.bytes(3)).bytes(1));
        operations.put(operation.id, operation);
        reply(out, next(operation, null));
    }

    private void smartCardResponse(byte[] request, StreamObserver<byte[]> out) {
        Fields req = Fields.parse(request);
        Operation operation = operations.get(req.string(1));
        if (operation == null) {
            out.onError(Status.NOT_FOUND.withDescription("No operation " + req.string(1)).asRuntimeException());
            return;
        }
        List<byte[]> answers = new ArrayList<>();
        for (byte[] response : Fields.parse(req.bytes(2)).all(3)) answers.add(Fields.parse(response).bytes(1));
        reply(out, next(operation, answers));
    }

    private static void reply(StreamObserver<byte[]> out, Message message) {
        out.onNext(message.toByteArray());
        out.onCompleted();
    }

    // --- the operation, step by step: each step reads the card's answers to the last batch

    private Message next(Operation op, List<byte[]> answers) {
        try {
            if (answers == null) {
                List<byte[]> commands = new ArrayList<>();
                commands.add(apdu(0x00, 0xA4, 0x00, 0x00, new byte[] {0x00, 0x01}, -1));
                if (op.type == VERIFY_PIN) {
                    commands.add(apdu(0x00, 0x20, 0x00, 0x00, String.format("%04d", op.argument).getBytes(StandardCharsets.US_ASCII), -1));
                }
                commands.add(apdu(0x00, 0xB0, 0x00, 0x00, null, 2));
                return batch(op, commands);
            }
            for (int i = 0; i < answers.size(); i++) {
                if (!endsOk(answers.get(i))) {
                    boolean pinRefused = op.type == VERIFY_PIN && i == 1;
                    return result(op, FINISHED_ERROR, pinRefused ? answers.get(i)[answers.get(i).length - 1] & 0x0F : 1, null);
                }
            }
            if (op.length < 0) {
                byte[] header = answers.get(answers.size() - 1);
                op.length = ((header[0] & 0xFF) << 8) | (header[1] & 0xFF);
                op.pinChecked = op.type == VERIFY_PIN;
                List<byte[]> reads = new ArrayList<>();
                for (int offset = 2; offset < op.length + 2; offset += CHUNK) {
                    reads.add(apdu(0x00, 0xB0, offset >> 8, offset & 0xFF, null, Math.min(CHUNK, op.length + 2 - offset)));
                }
                return batch(op, reads);
            }
            if (op.content == null) {
                ByteArrayOutputStream content = new ByteArrayOutputStream();
                for (byte[] answer : answers) content.write(answer, 0, answer.length - 2);
                op.content = content.toByteArray();
                JsonObject card = JsonParser.parseString(new String(op.content, StandardCharsets.UTF_8)).getAsJsonObject();
                boolean changed = false;
                if (op.type == VERIFY_PIN) {
                    JsonObject atiu = card.getAsJsonObject("atiu");
                    if (atiu.get("status").getAsInt() != 0) return result(op, FINISHED_ERROR, 96, null);
                    atiu.addProperty("status", 1);
                    changed = true;
                } else if (op.type == SELECT_ACTIVE_PASS) {
                    if (findInstance(card, String.valueOf(op.argument)) == null) return result(op, FINISHED_ERROR, 2, null);
                    card.addProperty("active_pass", String.valueOf(op.argument));
                    changed = true;
                }
                if (changed) {
                    byte[] written = card.toString().getBytes(StandardCharsets.UTF_8);
                    op.content = written;
                    byte[] file = new byte[written.length + 2];
                    file[0] = (byte) (written.length >> 8);
                    file[1] = (byte) written.length;
                    System.arraycopy(written, 0, file, 2, written.length);
                    List<byte[]> writes = new ArrayList<>();
                    for (int offset = 0; offset < file.length; offset += CHUNK) {
                        byte[] part = java.util.Arrays.copyOfRange(file, offset, Math.min(file.length, offset + CHUNK));
                        writes.add(apdu(0x00, 0xD6, offset >> 8, offset & 0xFF, part, -1));
                    }
                    return batch(op, writes);
                }
            }
            return result(op, FINISHED_OK, 0, susData(op));
        } catch (RuntimeException e) {
            return result(op, FINISHED_ERROR, 0, null);
        }
    }

    private static boolean endsOk(byte[] answer) {
        return answer.length >= 2 && (answer[answer.length - 2] & 0xFF) == 0x90 && answer[answer.length - 1] == 0x00;
    }

    private static JsonObject findInstance(JsonObject card, String code) {
        JsonObject passes = card.getAsJsonObject("passes");
        if (passes == null) return null;
        for (JsonElement instance : passes.getAsJsonArray("instances")) {
            if (code.equals(instance.getAsJsonObject().get("code").getAsString())) return instance.getAsJsonObject();
        }
        return null;
    }

    /** The card's SUS data as the app reads it, computed from the card's content. */
    private static String susData(Operation op) {
        JsonObject card = JsonParser.parseString(new String(op.content, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject sus = card.deepCopy();
        sus.remove("active_pass");
        long uid = 0;
        for (byte b : op.uid) uid = (uid << 8) + (b & 0xFF);
        sus.addProperty("sus_uid", uid);
        JsonObject atiu = sus.getAsJsonObject("atiu");
        if (atiu != null) {
            int status = atiu.get("status").getAsInt();
            atiu.addProperty("is_valid", status == 1);
            atiu.addProperty("status_desc", status == 0 ? "Inactive" : status == 2 ? "Cancelled" : status == 3 ? "Blocked" : "Active");
        }
        String active = card.has("active_pass") ? card.get("active_pass").getAsString() : null;
        JsonObject passes = sus.getAsJsonObject("passes");
        if (passes != null) {
            for (JsonElement element : passes.getAsJsonArray("instances")) {
                JsonObject instance = element.getAsJsonObject();
                int trips = 0;
                JsonArray loads = instance.has("loads") ? instance.getAsJsonArray("loads") : new JsonArray();
                for (JsonElement load : loads) {
                    JsonObject l = load.getAsJsonObject();
                    boolean usable = !(l.has("cancelled") && l.get("cancelled").getAsBoolean())
                            && !(l.has("is_expired") && l.get("is_expired").getAsBoolean());
                    if (usable && l.has("trip_balance")) trips += l.get("trip_balance").getAsInt();
                }
                boolean tripBased = instance.has("is_trip_based") && instance.get("is_trip_based").getAsBoolean();
                if (tripBased) instance.addProperty("trip_balance", trips);
                instance.addProperty("is_exhausted", tripBased && trips == 0);
                instance.addProperty("is_the_active_pass", instance.get("code").getAsString().equals(active));
            }
        }
        return sus.toString();
    }

    private Message batch(Operation op, List<byte[]> commands) {
        Message batch = new Message().string(1, op.id).varint(2, ++op.sequence);
        for (byte[] command : commands) batch.message(3, new Message().bytes(1, command).string(2, ".*"));
        return new Message().string(1, op.id).varint(2, FINISHED_OK).message(3, batch).varint(5, FINISHED_OK);
    }

    private Message result(Operation op, int status, int subStatus, String susData) {
        operations.remove(op.id);
        Message execution = new Message().varint(1, status).string(2, op.id).varint(4, subStatus).varint(5, status);
        if (susData != null) {
            Message atmResult = new Message().string(1, susData).varint(2, 1);
            execution.message(3, new Message().varint(1, op.type).bytes(2, atmResult.toByteArray()));
        }
        return new Message().string(1, op.id).varint(2, status).message(4, execution).varint(5, status);
    }

    private static byte[] apdu(int cla, int ins, int p1, int p2, byte[] data, int le) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(cla);
        out.write(ins);
        out.write(p1);
        out.write(p2);
        if (data != null) {
            out.write(data.length);
            out.write(data, 0, data.length);
        }
        if (le >= 0) out.write(le);
        return out.toByteArray();
    }

    // --- protobuf wire format, by field number

    /** A message being written. */
    static final class Message {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

        Message varint(int field, long value) {
            try { out.writeInt64(field, value); } catch (IOException e) { throw new IllegalStateException(e); }
            return this;
        }

        Message string(int field, String value) {
            try { out.writeString(field, value); } catch (IOException e) { throw new IllegalStateException(e); }
            return this;
        }

        Message bytes(int field, byte[] value) {
            try { out.writeByteArray(field, value); } catch (IOException e) { throw new IllegalStateException(e); }
            return this;
        }

        Message message(int field, Message value) {
            return bytes(field, value.toByteArray());
        }

        byte[] toByteArray() {
            try { out.flush(); } catch (IOException e) { throw new IllegalStateException(e); }
            return bytes.toByteArray();
        }
    }

    /** A message read: its varint and length-delimited fields. */
    static final class Fields {
        private final Map<Integer, List<Object>> values = new ConcurrentHashMap<>();

        static Fields parse(byte[] data) {
            Fields fields = new Fields();
            if (data == null) return fields;
            try {
                CodedInputStream in = CodedInputStream.newInstance(data);
                for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                    int field = WireFormat.getTagFieldNumber(tag);
                    Object value;
                    switch (WireFormat.getTagWireType(tag)) {
                        case WireFormat.WIRETYPE_VARINT: value = in.readInt64(); break;
                        case WireFormat.WIRETYPE_LENGTH_DELIMITED: value = in.readByteArray(); break;
                        default: in.skipField(tag); continue;
                    }
                    fields.values.computeIfAbsent(field, k -> new ArrayList<>()).add(value);
                }
            } catch (IOException e) {
                throw Status.INVALID_ARGUMENT.withCause(e).asRuntimeException();
            }
            return fields;
        }

        long varint(int field) {
            List<Object> v = values.get(field);
            return v == null ? 0 : (Long) v.get(0);
        }

        byte[] bytes(int field) {
            List<Object> v = values.get(field);
            return v == null ? new byte[0] : (byte[]) v.get(0);
        }

        String string(int field) {
            return new String(bytes(field), StandardCharsets.UTF_8);
        }

        List<byte[]> all(int field) {
            List<byte[]> out = new ArrayList<>();
            for (Object v : values.getOrDefault(field, new ArrayList<>())) out.add((byte[]) v);
            return out;
        }
    }
}
