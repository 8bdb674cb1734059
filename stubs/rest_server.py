#!/usr/bin/env python3
"""Stand-in for restic's rest-server, run on its own (not part of the app): restic's REST protocol (v1 and v2)
over a folder, with basic auth, on 127.0.0.1. Each URL path is a repository in a subfolder laid out as restic's
local one. Usage: python3 rest_server.py PORT FOLDER USER PASSWORD (port 0 takes a free one; the port is printed).
"""
import base64
import json
import os
import sys
import tempfile
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit

TYPES = ("data", "keys", "locks", "snapshots", "index")
V2 = "application/vnd.x.restic.rest.v2"


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, *args):
        pass

    def answer(self, code, body=b"", content_type="application/octet-stream", length=None):
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body) if length is None else length))
        if code == 401:
            self.send_header("WWW-Authenticate", 'Basic realm="restic"')
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def target(self):
        """The file of a config or blob, the folder of a type's list, or the repository folder; and which it is."""
        url = urlsplit(self.path)
        parts = [part for part in url.path.split("/") if part]
        if ".." in parts:
            return None, None
        if parts and parts[-1] == "config":
            return os.path.join(ROOT, *parts), "file"
        if parts and parts[-1] in TYPES and url.path.endswith("/"):
            return os.path.join(ROOT, *parts), "list"
        if len(parts) >= 2 and parts[-2] in TYPES:
            blob = parts[-1]
            sub = [blob[:2]] if parts[-2] == "data" else []
            return os.path.join(ROOT, *parts[:-1], *sub, blob), "file"
        return os.path.join(ROOT, *parts), "repository" if url.query == "create=true" else None

    def handle_one(self):
        if self.headers.get("Authorization") != LOGIN:
            self.drain()
            return self.answer(401)
        path, kind = self.target()
        body = self.drain()
        if kind == "repository" and self.command == "POST":
            for name in TYPES:
                os.makedirs(os.path.join(path, name), exist_ok=True)
            return self.answer(200)
        if kind == "list" and self.command == "GET":
            names = []
            for folder, _, files in os.walk(path):
                names += [{"name": name, "size": os.path.getsize(os.path.join(folder, name))} for name in files]
            if self.headers.get("Accept") == V2:
                return self.answer(200, json.dumps(names).encode(), V2)
            return self.answer(200, json.dumps([n["name"] for n in names]).encode(), "application/vnd.x.restic.rest.v1")
        if kind != "file":
            return self.answer(404)
        if self.command == "POST":
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with tempfile.NamedTemporaryFile(dir=os.path.dirname(path), delete=False) as out:
                out.write(body)
            os.replace(out.name, path)
            return self.answer(200)
        if not os.path.isfile(path):
            return self.answer(404)
        if self.command == "DELETE":
            os.remove(path)
            return self.answer(200)
        if self.command == "HEAD":
            return self.answer(200, length=os.path.getsize(path))
        with open(path, "rb") as source:
            data = source.read()
        ranges = self.headers.get("Range")
        if not ranges:
            return self.answer(200, data)
        start, _, end = ranges.removeprefix("bytes=").partition("-")
        return self.answer(206, data[int(start):int(end) + 1 if end else len(data)])

    def drain(self):
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    do_GET = do_HEAD = do_POST = do_DELETE = handle_one


if __name__ == "__main__":
    port, ROOT, user, password = int(sys.argv[1]), os.path.abspath(sys.argv[2]), sys.argv[3], sys.argv[4]
    LOGIN = "Basic " + base64.b64encode(f"{user}:{password}".encode()).decode()
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("listening on 127.0.0.1:%d" % server.server_address[1], flush=True)
    server.serve_forever()
